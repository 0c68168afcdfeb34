/*
 * Performs the ButterKnife binding for OnyxTransactionsView. It looks up the three required views
 * by id in the source view, casts them to their declared types, and loads the three strings from
 * resources. unbind clears the view fields but leaves the strings set, and it can run only once
 * per binding.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.NestedScrollableExpandableListView;

public class OnyxTransactionsView_ViewBinding implements Unbinder {
  public OnyxTransactionsView target;

  @UiThread
  public OnyxTransactionsView_ViewBinding(OnyxTransactionsView target) {
    // With one argument, the target is also the root searched for views, which fits a view that
    // inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public OnyxTransactionsView_ViewBinding(OnyxTransactionsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted field
    // name appears in that error message.
    target.pendingTransactionsContainer = Utils.findRequiredViewAsType(source, R.id.pending_transactions_container, "field 'pendingTransactionsContainer'", TitleCardView.class);
    target.postedList = Utils.findRequiredViewAsType(source, R.id.posted_transaction_list_view, "field 'postedList'", NestedScrollableExpandableListView.class);
    target.noPostedTransactionsError = Utils.findRequiredViewAsType(source, R.id.no_previous_posted_transactions_label, "field 'noPostedTransactionsError'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.onyxTransactionsErrorText = res.getString(R.string.mbl_general_service_unavailable);
    target.onyxPostedTransactionsErrorText = res.getString(R.string.onyx_billing_period_error);
    target.onyxCurrentTransactionsText = res.getString(R.string.onyx_current_transactions);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnyxTransactionsView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingTransactionsContainer = null;
    target.postedList = null;
    target.noPostedTransactionsError = null;
  }
}
