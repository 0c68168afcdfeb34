/*
 * Binds the four text views of one search-result row holder to views found by id in the row
 * layout, and clears them again on unbind. Each lookup fails with an exception naming the field if
 * the id is missing or the view has the wrong type.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SearchTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTransactionAdapter.ViewHolder target;

  public SearchTransactionAdapter$ViewHolder_ViewBinding(SearchTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_description, "field 'descriptionView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_status, "field 'statusView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_amount, "field 'amountView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.account_detail_transaction_date, "field 'dateView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    SearchTransactionAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.descriptionView = null;
    target.statusView = null;
    target.amountView = null;
    target.dateView = null;
  }
}
