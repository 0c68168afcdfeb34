/*
 * Binds the control hub main screen, made of a title, four FeatureRow entries, two LinearLayouts
 * and a protected card with its image and title. inflate adds R.layout.control_hub_main_view
 * straight into a parent that is required and then binds that parent. bind looks up the ten
 * children in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException, so any binding it returns has every field set. Unlike the other bindings
 * here, root is typed View and holds whatever view bind was given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ControlHubMainViewBinding implements ViewBinding {
    /**
     * After inflate, this holds the parent ViewGroup passed in, not a view taken from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FeatureRow appsWithAccess;

    @NonNull
    public final AppCompatTextView controlhubTitle;

    @NonNull
    public final FeatureRow digitalCardManagement;

    @NonNull
    public final FeatureRow emailAndTextAlerts;

    @NonNull
    public final LinearLayout featureCardView;

    @NonNull
    public final LinearLayout mainTitle;

    @NonNull
    public final CardView protectedCardView;

    @NonNull
    public final AppCompatImageView protectedImageView;

    @NonNull
    public final AppCompatTextView protectedTitleView;

    @NonNull
    public final FeatureRow signinBiometrics;

    public ControlHubMainViewBinding(@NonNull View view,
            @NonNull FeatureRow featureRow,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull FeatureRow featureRow2,
            @NonNull FeatureRow featureRow3,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull FeatureRow featureRow4) {
        this.root = view;
        this.appsWithAccess = featureRow;
        this.controlhubTitle = appCompatTextView;
        this.digitalCardManagement = featureRow2;
        this.emailAndTextAlerts = featureRow3;
        this.featureCardView = linearLayout;
        this.mainTitle = linearLayout2;
        this.protectedCardView = cardView;
        this.protectedImageView = appCompatImageView;
        this.protectedTitleView = appCompatTextView2;
        this.signinBiometrics = featureRow4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * This is the only inflate overload; it needs a parent because the layout's views are added to
     * it directly.
     */
    @NonNull
    public static ControlHubMainViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup) {
        // @NonNull is not enforced at run time, so this check is what stops a null parent. It
        // throws NullPointerException with the message parent.
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup and returns viewGroup,
            // so the result is ignored and bind searches from the parent.
            layoutInflater.inflate(R.layout.control_hub_main_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ControlHubMainViewBinding bind(@NonNull View view) {
        // id follows the lookup in progress; e.g. if the first five views are found but main_title
        // is not, id is main_title when control reaches the throw.
        int id = R.id.apps_with_access;
        FeatureRow featureRow = (FeatureRow) ViewBindings.findChildViewById(view, R.id.apps_with_access);
        if (featureRow != null) {
            id = R.id.controlhub_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.controlhub_title);
            if (appCompatTextView != null) {
                id = R.id.digital_card_management;
                FeatureRow featureRow2 = (FeatureRow) ViewBindings.findChildViewById(view, R.id.digital_card_management);
                if (featureRow2 != null) {
                    // The ID email_and_text_alerts_tile ends in _tile, which the field name
                    // emailAndTextAlerts lacks.
                    id = R.id.email_and_text_alerts_tile;
                    FeatureRow featureRow3 = (FeatureRow) ViewBindings.findChildViewById(view, R.id.email_and_text_alerts_tile);
                    if (featureRow3 != null) {
                        id = R.id.feature_card_view;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feature_card_view);
                        if (linearLayout != null) {
                            id = R.id.main_title;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_title);
                            if (linearLayout2 != null) {
                                id = R.id.protected_card_view;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.protected_card_view);
                                if (cardView != null) {
                                    id = R.id.protected_image_view;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.protected_image_view);
                                    if (appCompatImageView != null) {
                                        id = R.id.protected_title_view;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.protected_title_view);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.signin_biometrics;
                                            FeatureRow featureRow4 = (FeatureRow) ViewBindings.findChildViewById(view, R.id.signin_biometrics);
                                            if (featureRow4 != null) {
                                                // view is passed without a cast, so a root of any
                                                // View type is accepted.
                                                return new ControlHubMainViewBinding(view,
                                                        featureRow,
                                                        appCompatTextView,
                                                        featureRow2,
                                                        featureRow3,
                                                        linearLayout,
                                                        linearLayout2,
                                                        cardView,
                                                        appCompatImageView,
                                                        appCompatTextView2,
                                                        featureRow4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
