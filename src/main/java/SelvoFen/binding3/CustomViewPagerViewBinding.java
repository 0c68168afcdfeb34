/*
 * Binds the custom_viewpager_view layout, a linear layout root whose descendants include a bottom
 * linear layout, an ImagePagerView, two ripple buttons and a circle page indicator. Both inflate
 * paths end in bind, which resolves the five children in a fixed order. It either returns a
 * binding with every field set or throws.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public final class CustomViewPagerViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final ImagePagerView imageViewPager;

    @androidx.annotation.NonNull
    public final RippleButton nextActionButton;

    @androidx.annotation.NonNull
    public final PncpayCirclePageIndicator pageIndicator;

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RippleButton skipButton;

    public CustomViewPagerViewBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull ImagePagerView imagePagerView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull RippleButton rippleButton2, @androidx.annotation.NonNull PncpayCirclePageIndicator pncpayCirclePageIndicator) {
        this.rootView = linearLayout;
        this.bottomLayout = linearLayout2;
        this.imageViewPager = imagePagerView;
        this.nextActionButton = rippleButton;
        this.skipButton = rippleButton2;
        this.pageIndicator = pncpayCirclePageIndicator;
    }

    @androidx.annotation.NonNull
    public static CustomViewPagerViewBinding bind(@androidx.annotation.NonNull View view) {
        // The lookups are nested, so each runs only after the previous one succeeded, and i is
        // reassigned before each one. On failure i names exactly the first id not found: with
        // bottom_layout and image_view_pager present but next_action_ripple_button absent, the
        // message ends with that button's resource name.
        int i = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (linearLayout != null) {
            i = R.id.image_view_pager;
            ImagePagerView imagePagerView = (ImagePagerView) ViewBindings.findChildViewById(view, R.id.image_view_pager);
            if (imagePagerView != null) {
                i = R.id.next_action_ripple_button;
                // The field is called nextActionButton, but the id searched is
                // next_action_ripple_button. Renaming that id in the layout makes bind throw.
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.next_action_ripple_button);
                if (rippleButton != null) {
                    i = R.id.skip_button;
                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.skip_button);
                    if (rippleButton2 != null) {
                        i = R.id.view_page_circle_indicator;
                        // The result is cast to the indicator type, so an id that matches a view
                        // of a different class gives a ClassCastException instead of the
                        // missing-view message.
                        PncpayCirclePageIndicator pncpayCirclePageIndicator = (PncpayCirclePageIndicator) ViewBindings.findChildViewById(view, R.id.view_page_circle_indicator);
                        if (pncpayCirclePageIndicator != null) {
                            return new CustomViewPagerViewBinding((LinearLayout) view, linearLayout, imagePagerView, rippleButton, rippleButton2, pncpayCirclePageIndicator);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message is readable
        // without looking up the integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static CustomViewPagerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CustomViewPagerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Here the parent only supplies layout parameters. Attaching is done separately, so bind
        // always receives the inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.custom_viewpager_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
