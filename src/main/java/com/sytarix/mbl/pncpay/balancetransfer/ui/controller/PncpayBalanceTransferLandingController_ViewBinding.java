/*
 * Binds the landing screen's step indicator and view pager into the controller's fields, and
 * routes the pager's page selections to its onPageSelected. unbind reverses all of it.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

public class PncpayBalanceTransferLandingController_ViewBinding implements Unbinder {
  public PncpayBalanceTransferLandingController target;

  public View pagerView;

  public ViewPager.OnPageChangeListener pageChangeListener;

  @UiThread
  public PncpayBalanceTransferLandingController_ViewBinding(final PncpayBalanceTransferLandingController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a PncpayStepIndicator, so the
    // layout must supply this id with this type.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_bt_step_indicator, "field 'stepIndicator'", PncpayStepIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_bt_view_pager, "field 'balanceTransferViewPager' and method 'onPageSelected'");
    // The pager is looked up once and cast, since the same view is both the bound field and the
    // listener source.
    target.balanceTransferViewPager = Utils.castView(view, R.id.pncpay_bt_view_pager, "field 'balanceTransferViewPager'", PncpayContentMeasuredViewPager.class);
    // Kept so unbind can remove the listener from this view after the controller's field has been
    // cleared.
    pagerView = view;
    // Only onPageSelected forwards anything, passing the position to onPageSelected; the other callbacks are
    // empty.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int position) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayBalanceTransferLandingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the controller's fields be cleared after this.target is nulled. Nulling
    // it first makes a repeated unbind throw.
    this.target = null;

    target.stepIndicator = null;
    target.balanceTransferViewPager = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pagerView = null;
  }
}
