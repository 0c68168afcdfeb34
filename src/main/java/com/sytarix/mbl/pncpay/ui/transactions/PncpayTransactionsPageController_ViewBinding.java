/*
 * Wires the controller's transactionsView to the view with the matching id inside the given source
 * view. unbind clears that field again and throws if called a second time.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTransactionsPageController_ViewBinding implements Unbinder {
  public PncpayTransactionsPageController target;

  @UiThread
  public PncpayTransactionsPageController_ViewBinding(PncpayTransactionsPageController target,
      View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is absent or the view is not a
    // PncpayTransactionViewGroup, so binding fails early rather than leaving a null field.
    target.transactionsView = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_view_group, "field 'transactionsView'", PncpayTransactionViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayTransactionsPageController target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsView = null;
  }
}
