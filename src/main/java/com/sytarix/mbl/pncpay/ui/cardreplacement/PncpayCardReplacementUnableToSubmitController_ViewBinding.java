/*
 * Wires the OK and call buttons of PncpayCardReplacementUnableToSubmitController to its onClickOk
 * and onCallPnc handlers by view id. No fields are assigned, since the controller declares none
 * for these views. Each lookup fails if its view is absent, and unbind detaches both listeners and
 * refuses a second call with IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardReplacementUnableToSubmitController_ViewBinding implements Unbinder {
  private PncpayCardReplacementUnableToSubmitController target;

  /**
   * These are the only references to the two buttons, and unbind uses them to detach the click
   * listeners.
   */
  private View okView;
  private View callView;

  public PncpayCardReplacementUnableToSubmitController_ViewBinding(
      final PncpayCardReplacementUnableToSubmitController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_ok, "method 'onClickOk'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_call_pnc, "method 'onCallPnc'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPnc();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCardReplacementUnableToSubmitController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
