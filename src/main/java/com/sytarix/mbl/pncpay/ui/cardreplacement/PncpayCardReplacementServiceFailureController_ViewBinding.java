/*
 * Attaches the OK and call buttons of PncpayCardReplacementServiceFailureController to its fields
 * and click handlers. Each button is looked up by id in the given layout, and binding fails if
 * either is absent or of the wrong type. Each button gets its own debouncing click listener that
 * forwards to onClickOk or onCallPnc. unbind clears the fields, detaches both listeners and nulls
 * the target, after which a second call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayCardReplacementServiceFailureController_ViewBinding implements Unbinder {
  private PncpayCardReplacementServiceFailureController target;

  /**
   * Stored so that unbind can remove the listeners; mOk and mCall are nulled on the controller
   * separately.
   */
  private View okView;
  private View callView;

  public PncpayCardReplacementServiceFailureController_ViewBinding(
      final PncpayCardReplacementServiceFailureController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_ok, "field 'mOk' and method 'onClickOk'");
    target.mOk = Utils.castView(view, R.id.pncpay_card_replacement_ok, "field 'mOk'", RippleButton.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_call_pnc, "field 'mCall' and method 'onCallPnc'");
    target.mCall = Utils.castView(view, R.id.pncpay_card_replacement_call_pnc, "field 'mCall'", RippleButton.class);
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
    PncpayCardReplacementServiceFailureController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.mCall = null;

    okView.setOnClickListener(null);
    okView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
