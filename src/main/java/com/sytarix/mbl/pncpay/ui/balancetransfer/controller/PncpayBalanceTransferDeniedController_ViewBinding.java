/*
 * Connects the denied controller's positive button to onCallPNCBtnClick and its negative button to
 * onOk, and disconnects both in unbind. The two found views are kept so their listeners can be
 * cleared. unbind may run only once; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferDeniedController_ViewBinding implements Unbinder {
  private PncpayBalanceTransferDeniedController target;

  private View positiveButtonView;

  private View negativeButtonView;

  public PncpayBalanceTransferDeniedController_ViewBinding(
          final PncpayBalanceTransferDeniedController target, View source) {
    this.target = target;

    View view;
    // Throws if the positive button id is missing from source. The string names the target method
    // for that error.
    view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_positive_btn, "method 'onCallPNCBtnClick'");
    positiveButtonView = view;
    // The debouncing listener drops repeat taps until the current one has been handled, so a
    // double tap starts only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPNCBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_bt_declined_negative_btn, "method 'onOk'");
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the views are released, so neither button keeps a reference to
    // the controller.
    this.positiveButtonView.setOnClickListener(null);
    this.positiveButtonView = null;
    this.negativeButtonView.setOnClickListener(null);
    this.negativeButtonView = null;
  }
}
