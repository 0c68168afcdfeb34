/*
 * Connects the editable-payment row holder to its inflated item view. The constructor looks up the
 * five views by id and stores them in the holder's fields. unbind releases them and detaches the
 * holder.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class PayRecyclerAdapter$PayEditablePaymentViewHolder_ViewBinding implements Unbinder {
  public PayRecyclerAdapter.PayEditablePaymentViewHolder target;

  @UiThread
  public PayRecyclerAdapter$PayEditablePaymentViewHolder_ViewBinding(
      PayRecyclerAdapter.PayEditablePaymentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout mismatch fails when the holder is built.
    target.transactionToAccount = Utils.findRequiredViewAsType(source, R.id.transaction_to_account, "field 'transactionToAccount'", EllipsizeAccountTextView.class);
    target.transactionFromAccount = Utils.findRequiredViewAsType(source, R.id.transaction_from_account, "field 'transactionFromAccount'", EllipsizeAccountTextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'amountView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'dateView'", TextView.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRecyclerAdapter.PayEditablePaymentViewHolder target = this.target;
    // A second unbind throws instead of silently succeeding; the target is nulled before the
    // fields so the binding no longer references the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionToAccount = null;
    target.transactionFromAccount = null;
    target.amountView = null;
    target.dateView = null;
    target.editIcon = null;
  }
}
