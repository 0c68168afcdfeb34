/*
 * Binds the landing controller's step indicator and pager fields to the inflated layout and
 * forwards pager selections to its onPageSelected. The constructor finds both views by id and
 * registers one OnPageChangeListener on the pager. unbind clears the fields and removes that same
 * listener, and throws if it is called a second time.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

public class PncpayCampusCardLandingController_ViewBinding implements Unbinder {
    public PncpayCampusCardLandingController target;

    public View viewPagerView;

    /**
     * Kept so unbind can remove exactly this listener. Only page selection is forwarded; scroll
     * position and scroll state callbacks do nothing.
     */
    public ViewPager.OnPageChangeListener pageListener;

    @UiThread
    public PncpayCampusCardLandingController_ViewBinding(final PncpayCampusCardLandingController target, View source) {
        this.target = target;

        View view;
        target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
        view = Utils.findRequiredView(source, R.id.pncpay_campus_card_view_pager, "field 'campusCardViewPager' and method 'onPageSelected'");
        target.campusCardViewPager = Utils.castView(view, R.id.pncpay_campus_card_view_pager, "field 'campusCardViewPager'", PncpayContentMeasuredViewPager.class);
        // Keeps the raw pager view so unbind can still reach it after the controller's field has
        // been set to null.
        viewPagerView = view;
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageListener);
    }

    @CallSuper
    @Override
    public void unbind() {
        PncpayCampusCardLandingController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepIndicator = null;
        target.campusCardViewPager = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(pageListener);
        // The listener is removed before the references are dropped, so later page changes no
        // longer reach a controller whose view fields are null.
        pageListener = null;
        viewPagerView = null;
    }
}
