/*
 * Binds the lcm_what_is_low_cash_mode_section_view layout, whose root is a LinearLayout, to typed
 * final fields for an image button, two linear containers and three text headings. Callers either
 * use an inflate overload or pass an already inflated root to bind, and both paths end in bind.
 * bind looks up six child IDs in a fixed order and builds the binding only when all six are
 * present; otherwise it throws, naming the first missing ID. Once built, the object only holds
 * view references, and getRoot returns the view bind was given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LowCashModeSectionBinding implements ViewBinding {
    @Nonnull
    public final AppCompatImageView carrotButton;
    @Nonnull
    public final LinearLayout contentView;
    @Nonnull
    public final LinearLayout dropdownTile;

    @Nonnull
    public final AppCompatTextView automaticExtraTimeHeading;

    @Nonnull
    public final AppCompatTextView intelligentAlertHeading;

    @Nonnull
    public final AppCompatTextView paymentControlHeading;

    /**
     * The view passed to bind, cast to LinearLayout; it is the layout's own root, not one of the
     * looked-up children.
     */
    @Nonnull
    public final LinearLayout rootView;

    /**
     * Parameters come in bind's lookup order after the root, which differs from the field
     * declaration order; adding a view means adding a parameter here and an argument in the single
     * call in bind.
     */
    public LowCashModeSectionBinding(@Nonnull LinearLayout linearLayout, @Nonnull AppCompatImageView appCompatImageView, @Nonnull LinearLayout linearLayout2, @Nonnull AppCompatTextView appCompatTextView, @Nonnull AppCompatTextView appCompatTextView2, @Nonnull AppCompatTextView appCompatTextView3, @Nonnull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.carrotButton = appCompatImageView;
        this.dropdownTile = linearLayout2;
        this.automaticExtraTimeHeading = appCompatTextView;
        this.intelligentAlertHeading = appCompatTextView2;
        this.paymentControlHeading = appCompatTextView3;
        this.contentView = linearLayout3;
    }

    @Nonnull
    public static LowCashModeSectionBinding bind(@Nonnull View view) {
        // i always holds the ID being searched, so when a lookup returns null the nested ifs fall
        // through to the throw with that ID. Example: if carrot_btn and dropdown_tile are found
        // but lcm_section_automatic_extra_time_heading is missing, i is that heading's ID, the
        // message names it, and the three later IDs are never searched.
        int i = R.id.carrot_btn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.carrot_btn);
        if (appCompatImageView != null) {
            i = R.id.dropdown_tile;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dropdown_tile);
            if (linearLayout != null) {
                i = R.id.lcm_section_automatic_extra_time_heading;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_section_automatic_extra_time_heading);
                if (appCompatTextView != null) {
                    i = R.id.lcm_section_intelligent_alert_heading;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_section_intelligent_alert_heading);
                    if (appCompatTextView2 != null) {
                        i = R.id.lcm_section_payment_control_heading;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_section_payment_control_heading);
                        if (appCompatTextView3 != null) {
                            i = R.id.lcm_what_is_low_cash_mode_content_view;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lcm_what_is_low_cash_mode_content_view);
                            if (linearLayout2 != null) {
                                // Reached only when all six lookups succeed; the root cast throws
                                // ClassCastException if bind was given a view that is not a
                                // LinearLayout.
                                return new LowCashModeSectionBinding((LinearLayout) view, appCompatImageView, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, linearLayout2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; only the
        // first missing ID is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static LowCashModeSectionBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // With no parent, the layout params the layout file sets on its root are not applied, and
        // the view comes back detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static LowCashModeSectionBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false; attaching
        // happens in addView below, so attachToParent true needs a non-null viewGroup or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.lcm_what_is_low_cash_mode_section_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
