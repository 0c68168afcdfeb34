/*
 * Binds PncpayPwrUnableToRedeemController's OK button and error text and sends debounced OK clicks
 * to onClickOk. unbind clears both fields and the listener and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayPwrUnableToRedeemController_ViewBinding implements Unbinder {
  private PncpayPwrUnableToRedeemController target;

  private View okButtonView;

  public PncpayPwrUnableToRedeemController_ViewBinding(
      final PncpayPwrUnableToRedeemController target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so the layout must contain both ids; a missing view or a wrong
    // type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.pncpay_unable_redeem_ok_button, "field 'mOk' and method 'onClickOk'");
    target.mOk = Utils.castView(view, R.id.pncpay_unable_redeem_ok_button, "field 'mOk'", RippleButton.class);
    okButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.pncpayErrorText, "field 'errorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayPwrUnableToRedeemController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.errorMsg = null;

    // Cleared through the saved view, since target.mOk is already null here.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
