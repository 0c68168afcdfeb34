/*
 * Holds the ButterKnife binding for the main lost-or-stolen page. The constructor fills the
 * controller's stepIndicator and viewPager from required views and registers a page change
 * listener on the pager. That listener is what delivers pager page changes to the controller's
 * onPageSelected. unbind clears the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayLostAndStolenViewPager;

public class PncpayLostOrStolenPageController_ViewBinding implements Unbinder {
    public PncpayLostOrStolenPageController target;

    /**
     * The pager kept as a plain View, so unbind can still remove the listener after clearing the
     * controller's viewPager field.
     */
    public View viewPagerView;

    public ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    @CallSuper
    public void unbind() {
        PncpayLostOrStolenPageController target = this.target;
        if (target != null) {
            this.target = null;
            target.stepIndicator = null;
            // target.viewPager is cleared here, so the listener is removed through viewPagerView
            // instead.
            target.viewPager = null;
            ((ViewPager) this.viewPagerView).removeOnPageChangeListener(this.pageChangeListener);
            this.pageChangeListener = null;
            this.viewPagerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PncpayLostOrStolenPageController_ViewBinding(final PncpayLostOrStolenPageController pncpayLostOrStolenPageController, View view) {
        this.target = pncpayLostOrStolenPageController;
        pncpayLostOrStolenPageController.stepIndicator = Utils.findRequiredViewAsType(view, R.id.pncpay_lost_or_stolen_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
        // One lookup serves both the field and the listener, and the description names both for
        // the missing-view error.
        View pagerView = Utils.findRequiredView(view, R.id.pncpay_lost_or_stolen_view_pager, "field 'viewPager' and method 'onPageSelected'");
        // castView throws if the view found is not a PncpayLostAndStolenViewPager.
        pncpayLostOrStolenPageController.viewPager = Utils.castView(pagerView, R.id.pncpay_lost_or_stolen_view_pager, "field 'viewPager'", PncpayLostAndStolenViewPager.class);
        this.viewPagerView = pagerView;
        // Only onPageSelected(position) forwards, to the controller's onPageSelected. The other two callbacks are empty.
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pncpayLostOrStolenPageController.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) pagerView).addOnPageChangeListener(this.pageChangeListener);
    }
}
