package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

/**
 * Holds the views of the dangerday_detail layout. After bind succeeds, every field is non-null.
 */
public final class DangerDayDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dangerAlertTitle;

    @NonNull
    public final TitleCardView dangerCardviewContainer;

    // The root layout itself, exposed a second time
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout dangerDaySummary;

    @NonNull
    public final LinearLayout dangerDetailSummary;

    @NonNull
    public final HorizontalMenuBar dangerDetailsContextualActions;

    @NonNull
    public final RippleButton returnToMainButton;

    @NonNull
    public final EllipsizeAccountTextView takeActionHeading;

    /**
     * Stores the views as given, without checking them. Only bind verifies that they exist.
     */
    public DangerDayDetailBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull TitleCardView titleCardView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull HorizontalMenuBar horizontalMenuBar, @NonNull RippleButton rippleButton, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = linearLayout;
        this.dangerAlertTitle = appCompatTextView;
        this.dangerCardviewContainer = titleCardView;
        this.dangerDayDetailLayout = linearLayout2;
        this.dangerDaySummary = linearLayout3;
        this.dangerDetailSummary = linearLayout4;
        this.dangerDetailsContextualActions = horizontalMenuBar;
        this.returnToMainButton = rippleButton;
        this.takeActionHeading = ellipsizeAccountTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DangerDayDetailBinding bind(@NonNull View view) {
        // i always holds the id just looked up. When a lookup returns null, the exception names
        // that first missing view, and later views are not searched.
        int i = R.id.danger_alert_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.danger_cardview_container;
            TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, i);
            if (titleCardView != null) {
                // The root is cast only after the first two lookups. A missing title or card is
                // therefore reported before a non-LinearLayout root would raise
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.danger_day_summary;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.danger_detail_summary;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = R.id.danger_details_contextual_actions;
                        HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(view, i);
                        if (horizontalMenuBar != null) {
                            i = R.id.return_to_main_button;
                            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                            if (rippleButton != null) {
                                i = R.id.take_action_heading;
                                EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, i);
                                if (ellipsizeAccountTextView != null) {
                                    // The root is passed twice, so it becomes both rootView and
                                    // dangerDayDetailLayout.
                                    return new DangerDayDetailBinding(linearLayout, appCompatTextView, titleCardView, linearLayout, linearLayout2, linearLayout3, horizontalMenuBar, rippleButton, ellipsizeAccountTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message gives the resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DangerDayDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DangerDayDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToParent false so the parent still supplies layout params; attaching
        // is done below. With z true, a null viewGroup makes addView throw NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.dangerday_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
