/*
 * Binds the pager screen's layout to its controller. It fills stepIndicator and viewPager, and
 * registers a page-change listener that passes each page selection to onPageSelected while
 * ignoring scroll callbacks. unbind clears both fields and removes that same listener from the
 * pager. A second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayLostAndStolenViewPager;

public class PncpayLostOrStolenPageController_ViewBinding implements Unbinder {
    private PncpayLostOrStolenPageController target;
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public PncpayLostOrStolenPageController_ViewBinding(final PncpayLostOrStolenPageController target, View source) {
        this.target = target;

        // Throws if the indicator id is missing or the view has the wrong type.
        target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_lost_or_stolen_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
        // One lookup serves both the viewPager field and the listener, so this id must exist in
        // the layout.
        View view = Utils.findRequiredView(source, R.id.pncpay_lost_or_stolen_view_pager, "field 'viewPager' and method 'onPageSelected'");
        // Throws if the view is not a PncpayLostAndStolenViewPager.
        target.viewPager = Utils.castView(view, R.id.pncpay_lost_or_stolen_view_pager, "field 'viewPager'", PncpayLostAndStolenViewPager.class);
        pagerView = view;
        // Kept in a field so unbind can remove this exact instance.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p0) {
                // The position is passed through unchanged, so the controller gets zero-based step
                // indexes.
                target.onPageSelected(p0);
            }

            @Override
            public void onPageScrolled(int p0, float p1, int p2) {
            }

            @Override
            public void onPageScrollStateChanged(int p0) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void unbind() {
        // The local copy keeps the controller reachable for clearing its fields after this.target
        // is nulled.
        PncpayLostOrStolenPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepIndicator = null;
        target.viewPager = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        pagerView = null;
    }
}
