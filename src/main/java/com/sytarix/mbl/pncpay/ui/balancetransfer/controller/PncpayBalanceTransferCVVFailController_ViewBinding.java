/*
 * Connects the CVV failure controller's call and OK buttons to onCallTap and onOkTap, and
 * disconnects them in unbind. The constructor keeps both found views so that unbind can clear
 * their listeners later. unbind may run once; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferCVVFailController_ViewBinding implements Unbinder {
  private PncpayBalanceTransferCVVFailController target;

  private View callView;

  private View okView;

  public PncpayBalanceTransferCVVFailController_ViewBinding(
          final PncpayBalanceTransferCVVFailController target, View source) {
    this.target = target;

    View view;
    // Throws if the call button id is not in source. The description string names the bound method
    // so that error message can point to it.
    view = Utils.findRequiredView(source, R.id.pncpay_bt_cvv_validation_call, "method 'onCallTap'");
    callView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick double tap starts only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_bt_cvv_validation_ok, "method 'onOkTap'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkTap();
      }
    });
  }

  @Override
  public void unbind() {
    // target serves as the bound flag: null means unbind has already run.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its view reference is dropped, so the button no longer
    // refers back to the controller.
    this.callView.setOnClickListener(null);
    this.callView = null;
    this.okView.setOnClickListener(null);
    this.okView = null;
  }
}
