package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

/**
 * Binding for custom_viewpager_view: a LinearLayout root holding a pager, a page indicator, two
 * RippleButtons and a nested bottom_layout.
 */
public final class CustomViewPagerViewBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final LinearLayout bottomLayout;

    @SelvoFen.W.O
    public final ImagePagerView imageViewPager;

    @SelvoFen.W.O
    public final RippleButton nextActionButton;

    @SelvoFen.W.O
    public final PncpayCirclePageIndicator pageIndicator;

    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final RippleButton skipButton;

    public CustomViewPagerViewBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O LinearLayout linearLayout2, @SelvoFen.W.O ImagePagerView imagePagerView, @SelvoFen.W.O RippleButton rippleButton, @SelvoFen.W.O RippleButton rippleButton2, @SelvoFen.W.O PncpayCirclePageIndicator pncpayCirclePageIndicator) {
        this.rootView = linearLayout;
        this.bottomLayout = linearLayout2;
        this.imageViewPager = imagePagerView;
        this.nextActionButton = rippleButton;
        this.skipButton = rippleButton2;
        this.pageIndicator = pncpayCirclePageIndicator;
    }

    @SelvoFen.W.O
    public static CustomViewPagerViewBinding bind(@SelvoFen.W.O View view) {
        // The five lookups stop at the first null result, and i then holds that id, so only it is
        // named even if later views are missing too. If skip_button is absent, the message names
        // skip_button and view_page_circle_indicator is never checked.
        int i = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, R.id.bottom_layout);
        if (linearLayout != null) {
            i = R.id.image_view_pager;
            ImagePagerView imagePagerView = (ImagePagerView) SelvoFen.M5.c.a(view, R.id.image_view_pager);
            if (imagePagerView != null) {
                i = R.id.next_action_ripple_button;
                RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, R.id.next_action_ripple_button);
                if (rippleButton != null) {
                    i = R.id.skip_button;
                    RippleButton rippleButton2 = (RippleButton) SelvoFen.M5.c.a(view, R.id.skip_button);
                    if (rippleButton2 != null) {
                        i = R.id.view_page_circle_indicator;
                        PncpayCirclePageIndicator pncpayCirclePageIndicator = (PncpayCirclePageIndicator) SelvoFen.M5.c.a(view, R.id.view_page_circle_indicator);
                        if (pncpayCirclePageIndicator != null) {
                            // nextActionButton and skipButton are both RippleButton. Swapping
                            // their argument positions would still compile but bind each field to
                            // the other button.
                            return new CustomViewPagerViewBinding((LinearLayout) view, linearLayout, imagePagerView, rippleButton, rippleButton2, pncpayCirclePageIndicator);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static CustomViewPagerViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static CustomViewPagerViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.custom_viewpager_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
