/*
 * Binds the landing controller's step indicator and view pager fields, and forwards the pager's
 * page-selected callback to the controller's onPageSelected. The pager view and its listener are
 * kept so unbind can detach the listener and null both controller fields. unbind may run only
 * once; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

public class PncpayBalanceTransferLandingController_ViewBinding implements Unbinder {
  private PncpayBalanceTransferLandingController target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageListener;

  public PncpayBalanceTransferLandingController_ViewBinding(
          final PncpayBalanceTransferLandingController target, View source) {
    this.target = target;

    View view;
    // Looks up the indicator by id and checks its type. The lookup throws if the view is missing
    // or is not a PncpayStepIndicator.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_bt_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
    // One view lookup serves both the field and the page-change method, so the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.pncpay_bt_view_pager, "field 'balanceTransferViewPager' and method 'onPageSelected'");
    target.balanceTransferViewPager = Utils.castView(view, R.id.pncpay_bt_view_pager, "field 'balanceTransferViewPager'", PncpayContentMeasuredViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; scroll progress and scroll state callbacks are ignored.
    viewPagerPageListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageListener);
  }

  @Override
  public void unbind() {
    PncpayBalanceTransferLandingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both controller fields are nulled so the controller does not hold views after unbinding.
    target.stepIndicator = null;
    target.balanceTransferViewPager = null;

    ((ViewPager) this.viewPagerView).removeOnPageChangeListener(viewPagerPageListener);
    // The listener is removed from the pager before these references are dropped, so the pager
    // stops calling the controller.
    this.viewPagerPageListener = null;
    this.viewPagerView = null;
  }
}
