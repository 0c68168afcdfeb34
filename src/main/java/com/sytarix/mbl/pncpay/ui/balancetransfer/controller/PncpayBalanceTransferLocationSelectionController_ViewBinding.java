/*
 * Finds the location controller's pager in the inflated view and stores it in viewPager, then
 * clears that field on unbind. unbind may run once; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayViewPager;

public class PncpayBalanceTransferLocationSelectionController_ViewBinding implements Unbinder {
  private PncpayBalanceTransferLocationSelectionController target;

  public PncpayBalanceTransferLocationSelectionController_ViewBinding(
          PncpayBalanceTransferLocationSelectionController target, View source) {
    this.target = target;

    // Throws if the pager id is missing from source or the view is not a PncpayViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pncpay_location_pager, "field 'viewPager'", PncpayViewPager.class);
  }

  @Override
  public void unbind() {
    PncpayBalanceTransferLocationSelectionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the pager view from the controller.
    target.viewPager = null;
  }
}
