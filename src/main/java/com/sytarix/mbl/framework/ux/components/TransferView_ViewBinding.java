/*
 * ButterKnife binding for TransferView: it finds each of the six children by id, checks its type
 * and assigns it to the matching target field, throwing if one is missing or of the wrong type.
 * unbind nulls those fields, after which the target's setters would dereference null. No click
 * handlers are bound.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class TransferView_ViewBinding implements Unbinder {
  private TransferView target;

  public TransferView_ViewBinding(TransferView target) {
    // Uses the view itself as the search root, which is the ButterKnife.bind(this) case.
    this(target, target);
  }

  public TransferView_ViewBinding(TransferView target, View source) {
    this.target = target;

    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transactionAmount'", TextView.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'transactionDate'", TextView.class);
    target.transactionFrom = Utils.findRequiredViewAsType(source, R.id.transaction_from_account, "field 'transactionFrom'", TextView.class);
    target.transactionTo = Utils.findRequiredViewAsType(source, R.id.transaction_to_account, "field 'transactionTo'", TextView.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.transaction_edit_icon, "field 'editIcon'", ImageView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.transaction_payment_type, "field 'paymentType'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferView target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionAmount = null;
    target.transactionDate = null;
    target.transactionFrom = null;
    target.transactionTo = null;
    target.editIcon = null;
    target.paymentType = null;
  }
}
