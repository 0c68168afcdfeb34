/*
 * Connects the easy-lock-unavailable controller to its inflated layout. The constructor fills its
 * three view fields and routes clicks on the two buttons to the controller's handlers. unbind
 * reverses this and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayEasyLockUnavailableController_ViewBinding implements Unbinder {
  private PncpayEasyLockUnavailableController target;

  private View callPncView;

  private View okView;

  public PncpayEasyLockUnavailableController_ViewBinding(final PncpayEasyLockUnavailableController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method that need it and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_call_pnc, "field 'mCallPnc' and method 'handleCallPnc'");
    target.mCallPnc = Utils.castView(view, R.id.pncpay_easy_lock_call_pnc, "field 'mCallPnc'", RippleButton.class);
    callPncView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap doesn't start two calls or
    // record two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCallPnc();
      }
    });
    // The OK button is stored in the field mCancel and handled by onOK; the names differ but the
    // id ties them together.
    view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_ok, "field 'mCancel' and method 'onOK'");
    target.mCancel = Utils.castView(view, R.id.pncpay_easy_lock_ok, "field 'mCancel'", RippleButton.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOK();
      }
    });
    target.mEasyLockUnavailableText = Utils.findRequiredViewAsType(source, R.id.easy_lock_unavailable_text, "field 'mEasyLockUnavailableText'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayEasyLockUnavailableController target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallPnc = null;
    target.mCancel = null;
    target.mEasyLockUnavailableText = null;

    // Click listeners are removed as well as the fields, so the views no longer hold the listener
    // objects that capture the controller.
    callPncView.setOnClickListener(null);
    callPncView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
