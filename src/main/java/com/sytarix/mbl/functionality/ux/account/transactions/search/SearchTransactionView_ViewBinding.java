/*
 * Wires the search screen's fields to its views and string resources. Eleven views are looked up
 * by id in the source view, and seven strings are read from its resources at bind time. A missing
 * id or a wrong view type raises an exception naming the field. unbind clears only the view
 * fields, leaves the strings in place, and may run only once.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class SearchTransactionView_ViewBinding implements Unbinder {
  private SearchTransactionView target;

  public SearchTransactionView_ViewBinding(SearchTransactionView target) {
    // The view binds to itself, so it is both the target and the root searched for ids.
    this(target, target);
  }

  public SearchTransactionView_ViewBinding(SearchTransactionView target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy by id and casts the result to the requested
    // class.
    target.accountSelectorView = Utils.findRequiredViewAsType(source, R.id.account_selector, "field 'accountSelectorView'", ItemSelectorAccordionView.class);
    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterGroup'", ExpandableLinearLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.search_transactions_continue, "field 'continueButton'", RippleButton.class);
    // resultsTitle and resultsCard are fetched as plain View with no type check, unlike the other
    // fields.
    target.resultsTitle = Utils.findRequiredView(source, R.id.filtered_results_title, "field 'resultsTitle'");
    target.resultsCard = Utils.findRequiredView(source, R.id.filtered_results_card, "field 'resultsCard'");
    target.resultsListView = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'resultsListView'", RecyclerView.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.no_results_found_text, "field 'noResultsView'", TextView.class);
    target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);
    target.transactionSearchTitle = Utils.findRequiredViewAsType(source, R.id.transaction_search_title, "field 'transactionSearchTitle'", TextView.class);
    target.noPendingTransactions = Utils.findRequiredViewAsType(source, R.id.no_pending_transactions_text, "field 'noPendingTransactions'", TextView.class);
    target.searchTransactionsFilters = Utils.findRequiredViewAsType(source, R.id.search_transactions_filters, "field 'searchTransactionsFilters'", CardView.class);
    // Strings are resolved once here, so they follow the configuration of the source view's
    // context at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintText = res.getString(R.string.search_transaction_account_hint);
    target.labelText = res.getString(R.string.search_transaction_account_label);
    target.dateRangeError = res.getString(R.string.mbl_account_0012);
    target.dateInvalidError = res.getString(R.string.mbl_account_0008);
    target.amountRangeError = res.getString(R.string.mbl_account_0014);
    target.checkRangeError = res.getString(R.string.mbl_account_0013);
    target.descriptionCharError = res.getString(R.string.mbl_account_0015);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second call throw instead
    // of clearing again.
    SearchTransactionView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view references are released; the string fields set in the constructor keep their
    // values.
    target.accountSelectorView = null;
    target.filterGroup = null;
    target.continueButton = null;
    target.resultsTitle = null;
    target.resultsCard = null;
    target.resultsListView = null;
    target.noResultsView = null;
    target.accountsHiddenDisclaimerView = null;
    target.transactionSearchTitle = null;
    target.noPendingTransactions = null;
    target.searchTransactionsFilters = null;
  }
}
