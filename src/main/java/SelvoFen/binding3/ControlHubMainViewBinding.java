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

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;

/**
 * Holds the control_hub_main_view views. root is whatever view was passed to bind, not a view
 * taken from the layout.
 */
public final class ControlHubMainViewBinding implements b {
    @O
    public final View root;

    @O
    public final FeatureRow appsWithAccess;

    @O
    public final AppCompatTextView controlhubTitle;

    @O
    public final FeatureRow digitalCardManagement;

    @O
    public final FeatureRow emailAndTextAlerts;

    @O
    public final LinearLayout featureCardView;

    @O
    public final LinearLayout mainTitle;

    @O
    public final CardView protectedCardView;

    @O
    public final AppCompatImageView protectedImageView;

    @O
    public final AppCompatTextView protectedTitleView;

    @O
    public final FeatureRow signinBiometrics;

    public ControlHubMainViewBinding(@O View view,
            @O FeatureRow featureRow,
            @O AppCompatTextView appCompatTextView,
            @O FeatureRow featureRow2,
            @O FeatureRow featureRow3,
            @O LinearLayout linearLayout,
            @O LinearLayout linearLayout2,
            @O CardView cardView,
            @O AppCompatImageView appCompatImageView,
            @O AppCompatTextView appCompatTextView2,
            @O FeatureRow featureRow4) {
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
    @O
    public View getRoot() {
        return this.root;
    }

    /**
     * Unlike the other inflate methods, this one has no parentless form: the layout is always
     * inflated into viewGroup.
     */
    @O
    public static ControlHubMainViewBinding inflate(@O LayoutInflater layoutInflater,
            @O ViewGroup viewGroup) {
        // A null parent is rejected with NullPointerException("parent") before any inflation, even
        // though the parameter is annotated non-null.
        if (viewGroup != null) {
            // The two-argument inflate attaches the result to viewGroup, so the new children
            // become descendants of the parent.
            layoutInflater.inflate(R.layout.control_hub_main_view, viewGroup);
            // bind receives the parent, not the inflated view, so root is viewGroup and every
            // lookup starts from it.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * All ten children are required. id is reassigned before each lookup so the exception names
     * the first one that returned null. No cast of view is made, so any View type works as root.
     */
    @O
    public static ControlHubMainViewBinding bind(@O View view) {
        int id = R.id.apps_with_access;
        FeatureRow featureRow = (FeatureRow) c.a(view, R.id.apps_with_access);
        if (featureRow != null) {
            id = R.id.controlhub_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) c.a(view, R.id.controlhub_title);
            if (appCompatTextView != null) {
                id = R.id.digital_card_management;
                FeatureRow featureRow2 = (FeatureRow) c.a(view, R.id.digital_card_management);
                if (featureRow2 != null) {
                    id = R.id.email_and_text_alerts_tile;
                    FeatureRow featureRow3 = (FeatureRow) c.a(view, R.id.email_and_text_alerts_tile);
                    if (featureRow3 != null) {
                        id = R.id.feature_card_view;
                        LinearLayout linearLayout = (LinearLayout) c.a(view, R.id.feature_card_view);
                        if (linearLayout != null) {
                            id = R.id.main_title;
                            LinearLayout linearLayout2 = (LinearLayout) c.a(view, R.id.main_title);
                            if (linearLayout2 != null) {
                                id = R.id.protected_card_view;
                                CardView cardView = (CardView) c.a(view, R.id.protected_card_view);
                                if (cardView != null) {
                                    id = R.id.protected_image_view;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) c.a(view, R.id.protected_image_view);
                                    if (appCompatImageView != null) {
                                        id = R.id.protected_title_view;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) c.a(view, R.id.protected_title_view);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.signin_biometrics;
                                            FeatureRow featureRow4 = (FeatureRow) c.a(view, R.id.signin_biometrics);
                                            if (featureRow4 != null) {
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
        // Reached only after a null lookup. getResourceName turns id into the resource's name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
