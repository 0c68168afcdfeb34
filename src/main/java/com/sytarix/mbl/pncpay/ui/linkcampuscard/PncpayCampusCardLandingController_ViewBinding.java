/*
 * Binds the campus-card landing controller. It finds the step indicator and the pager in source
 * and registers a page-change listener that forwards only page selections to the controller. The
 * pager view and the listener are kept so unbind can remove that exact listener after clearing the
 * fields. Calling unbind twice throws.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

public class PncpayCampusCardLandingController_ViewBinding implements Unbinder {
    private PncpayCampusCardLandingController target;
    private View pagerView;
    private ViewPager.OnPageChangeListener pageListener;

    public PncpayCampusCardLandingController_ViewBinding(PncpayCampusCardLandingController target, View source) {
        this.target = target;

        View view;
        target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
        // The message names both the field and the method, so a missing id reports both uses in
        // the exception.
        view = Utils.findRequiredView(source, R.id.pncpay_campus_card_view_pager, "field 'campusCardViewPager' and method 'onPageSelected'");
        target.campusCardViewPager = Utils.castView(view, R.id.pncpay_campus_card_view_pager, "field 'campusCardViewPager'", PncpayContentMeasuredViewPager.class);
        pagerView = view;
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            // Scroll progress and scroll-state changes are ignored; only onPageSelected reaches
            // the controller.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageListener);
    }

    @Override
    public void unbind() {
        PncpayCampusCardLandingController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepIndicator = null;
        target.campusCardViewPager = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pageListener);
        // The pager can hold several listeners, so removal needs this same instance; without the
        // removal the pager would keep calling the controller after unbind.
        pageListener = null;
        pagerView = null;
    }
}
