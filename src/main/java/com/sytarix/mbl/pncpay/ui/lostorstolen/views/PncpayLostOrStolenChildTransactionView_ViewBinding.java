/*
 * Wires a PncpayLostOrStolenChildTransactionView to its inflated layout. The constructor finds
 * each required view by id, stores it in the target's fields, attaches click listeners that
 * forward to the target's handler methods, and loads one string resource. unbind reverses this by
 * clearing the fields and listeners, and it works only once per binding. The views that carry
 * listeners are kept in private fields so that unbind can detach them.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayLostOrStolenChildTransactionView_ViewBinding implements Unbinder {
  private PncpayLostOrStolenChildTransactionView target;

  private View viewCheckMark;

  private View viewTransactionViewMore;

  private View viewCancel;

  private View viewSubmit;

  public PncpayLostOrStolenChildTransactionView_ViewBinding(
      PncpayLostOrStolenChildTransactionView target) {
    // The target itself is used as the root to search, which fits a view that inflated its layout
    // into itself.
    this(target, target);
  }

  public PncpayLostOrStolenChildTransactionView_ViewBinding(
      final PncpayLostOrStolenChildTransactionView target, View source) {
    this.target = target;

    // An id that is missing or has the wrong type throws an exception naming this field text, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.buttons = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttons'", PncpayHorizontalButtonBar.class);
    target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
    target.tvPostedTransactionsView = Utils.findRequiredViewAsType(source, R.id.pncpay_fraud_question_view, "field 'tvPostedTransactionsView'", TextView.class);
    // One view is both the checkedTextView field and the onCheckMark click source, so it is looked
    // up once and then cast.
    viewCheckMark = Utils.findRequiredView(source, R.id.pncpay_check_mark_button, "field 'checkedTextView' and method 'onCheckMark'");
    target.checkedTextView = Utils.castView(viewCheckMark, R.id.pncpay_check_mark_button, "field 'checkedTextView'", AppCompatCheckedTextView.class);
    ((View) viewCheckMark).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap does not flip the check mark twice.
        target.onCheckMark();
      }
    });
    target.transactionSectionView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_transactions_section, "field 'transactionSectionView'", LinearLayout.class);
    target.transactionLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_card_transactions_layout, "field 'transactionLayout'", ExpandableLinearLayout.class);
    target.emptyTransactionView = Utils.findRequiredViewAsType(source, R.id.pncpay_empty_transactions_view, "field 'emptyTransactionView'", TextView.class);
    target.errorTransactionView = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_error_view, "field 'errorTransactionView'", TextView.class);
    viewTransactionViewMore = Utils.findRequiredView(source, R.id.pncpay_transaction_view_more, "field 'transactionViewMore' and method 'onClickViewMoreTransactions'");
    target.transactionViewMore = Utils.castView(viewTransactionViewMore, R.id.pncpay_transaction_view_more, "field 'transactionViewMore'", TextView.class);
    ((View) viewTransactionViewMore).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewMoreTransactions();
      }
    });
    target.easyLockSuggestionMsg = Utils.findRequiredViewAsType(source, R.id.easy_lock_suggestion_msg, "field 'easyLockSuggestionMsg'", TextView.class);
    // The cancel and submit ids are searched from the same source root and bind only methods, with
    // no field.
    viewCancel = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
    ((View) viewCancel).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    viewSubmit = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onSubmit'");
    ((View) viewSubmit).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    Context context = source.getContext();
    // Read once at bind time from the source's resources; populate shows it later.
    target.easyLockSuggestion = context.getResources().getString(R.string.pncpay_contact_pnc_misplaced_warning);
  }

  @Override
  public void unbind() {
    PncpayLostOrStolenChildTransactionView target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any target method that touches these fields would hit null, so unbind belongs
    // after the view is no longer in use.
    target.buttons = null;
    target.cardInfoView = null;
    target.tvPostedTransactionsView = null;
    target.checkedTextView = null;
    target.transactionSectionView = null;
    target.transactionLayout = null;
    target.emptyTransactionView = null;
    target.errorTransactionView = null;
    target.transactionViewMore = null;
    target.easyLockSuggestionMsg = null;

    ((View) viewCheckMark).setOnClickListener(null);
    // Each listener is removed before its view reference is dropped, so the view can no longer
    // call into the released target.
    viewCheckMark = null;
    ((View) viewTransactionViewMore).setOnClickListener(null);
    viewTransactionViewMore = null;
    ((View) viewCancel).setOnClickListener(null);
    viewCancel = null;
    ((View) viewSubmit).setOnClickListener(null);
    viewSubmit = null;
  }
}
