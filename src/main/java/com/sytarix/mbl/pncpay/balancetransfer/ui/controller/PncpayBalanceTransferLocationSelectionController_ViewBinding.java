/*
 * Binds the location selection controller's pager field from the inflated view and clears it again
 * on unbind.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayViewPager;

public class PncpayBalanceTransferLocationSelectionController_ViewBinding implements Unbinder {
  public PncpayBalanceTransferLocationSelectionController target;

  @UiThread
  public PncpayBalanceTransferLocationSelectionController_ViewBinding(PncpayBalanceTransferLocationSelectionController target,
      View source) {
    this.target = target;

    // Throws if the pager id is missing or the view is not a PncpayViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pncpay_location_pager, "field 'viewPager'", PncpayViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayBalanceTransferLocationSelectionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. The local copy still lets the controller's
    // field be cleared.
    this.target = null;

    target.viewPager = null;
  }
}
