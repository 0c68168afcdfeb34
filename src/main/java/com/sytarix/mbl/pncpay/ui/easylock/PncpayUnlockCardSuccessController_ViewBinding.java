/*
 * Connects the unlock-success controller to its layout. It fills the OK button and message fields
 * and routes OK clicks to handleOk. unbind clears these links and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayUnlockCardSuccessController_ViewBinding implements Unbinder {
  private PncpayUnlockCardSuccessController target;

  private View unlockSuccessOkView;

  public PncpayUnlockCardSuccessController_ViewBinding(final PncpayUnlockCardSuccessController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; castView then checks that the view
    // really is a RippleButton.
    view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_unlock_success_ok, "field 'mUnlockSuccessOk' and method 'handleOk'");
    target.mUnlockSuccessOk = Utils.castView(view, R.id.pncpay_easy_lock_unlock_success_ok, "field 'mUnlockSuccessOk'", RippleButton.class);
    unlockSuccessOkView = view;
    // The debouncing listener ignores quick repeat taps, so the root request isn't run twice from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOk();
      }
    });
    // The message view has no click handler, so it is looked up and cast in one step.
    target.mSuccessMsg1 = Utils.findRequiredViewAsType(source, R.id.pncpay_easy_lock_success_msg1, "field 'mSuccessMsg1'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayUnlockCardSuccessController target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnlockSuccessOk = null;
    target.mSuccessMsg1 = null;

    // The listener is detached so the button no longer references the controller after unbinding.
    unlockSuccessOkView.setOnClickListener(null);
    unlockSuccessOkView = null;
  }
}
