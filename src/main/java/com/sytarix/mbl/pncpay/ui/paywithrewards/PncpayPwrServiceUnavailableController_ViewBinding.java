/*
 * Binds PncpayPwrServiceUnavailableController's mOk field to the OK button and sends its clicks,
 * debounced, to onClickOk. unbind clears the field and the listener and throws if it is called a
 * second time.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayPwrServiceUnavailableController_ViewBinding implements Unbinder {
  private PncpayPwrServiceUnavailableController target;

  private View okButtonView;

  public PncpayPwrServiceUnavailableController_ViewBinding(
      final PncpayPwrServiceUnavailableController target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a RippleButton, throws IllegalStateException naming mOk.
    view = Utils.findRequiredView(source, R.id.pncpay_rewards_unavailable_button, "field 'mOk' and method 'onClickOk'");
    target.mOk = Utils.castView(view, R.id.pncpay_rewards_unavailable_button, "field 'mOk'", RippleButton.class);
    okButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayPwrServiceUnavailableController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;

    // The listener is removed through the saved view because target.mOk has just been nulled.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
