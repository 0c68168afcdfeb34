/*
 * Wires the unable-to-add screen's OK button to onOkBtnClick through a debounced click listener,
 * and removes that listener again on unbind; a second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPaypalUnableToAddCardController_ViewBinding implements Unbinder {
  private PncpayPaypalUnableToAddCardController target;

  /**
   * This is the only bound view. The controller has no field for it, so this reference is what
   * unbind uses to clear the listener.
   */
  private View viewOk;

  public PncpayPaypalUnableToAddCardController_ViewBinding(final PncpayPaypalUnableToAddCardController target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_paypal_unable_to_add_ok, "method 'onOkBtnClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
