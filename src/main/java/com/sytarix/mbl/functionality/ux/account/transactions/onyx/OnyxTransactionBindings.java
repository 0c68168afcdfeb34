/*
 * Data-binding adapters that fill the text views of a transaction row from an AccountTransaction
 * or a PostedTransactionItem. Amount, date and running balance are formatted when present and
 * cleared otherwise, and rows without a current balance are set in italics. The two message
 * adapters act only on items without a transaction and choose by the item's state: -1 shows the
 * load-error text and 1 shows a no-transactions message.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.Helpers.DateUtils2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class OnyxTransactionBindings {
    @androidx.databinding.BindingAdapter("setOnyxTransactionAmount")
    public static void bindAmount(TextView textView, AccountTransaction accountTransaction) {
        // A null transaction or amount clears the text rather than showing a placeholder.
        textView.setText(
                accountTransaction == null || accountTransaction.amount() == null
                        ? null
                        : ModelViewUtil.formatBalanceCurrency(accountTransaction.amount()));
    }

    @androidx.databinding.BindingAdapter("setOnyxTransactionStyle")
    public static void bindStyle(TextView textView, AccountTransaction accountTransaction) {
        // A missing current balance, as with a null transaction, selects italic; otherwise the
        // style is normal.
        int style = accountTransaction == null || accountTransaction.currentBalance() == null
                ? Typeface.ITALIC
                : Typeface.NORMAL;
        // Builds on the view's current typeface so only the style changes. Passing the style to
        // setTypeface as well lets TextView fake it when the font family lacks that style.
        textView.setTypeface(Typeface.create(textView.getTypeface(), style), style);
    }

    @androidx.databinding.BindingAdapter("setOnyxTransactionDate")
    public static void bindDate(TextView textView, AccountTransaction accountTransaction) {
        textView.setText(
                accountTransaction == null || accountTransaction.date() == null
                        ? null
                        : accountTransaction.date().format(DateUtils2.getNumericDateFormatter()));
    }

    @androidx.databinding.BindingAdapter("setOnyxTransactionErrorText")
    public static void bindErrorText(TextView view, PostedTransactionItem postedTransactionItem) {
        // Expects a non-null item. When the item carries a transaction, the view is left untouched
        // and keeps whatever visibility it had.
        if (postedTransactionItem.getTransaction() == null) {
            int state = postedTransactionItem.getState();
            // -1 marks a billing period whose transactions failed to load
            if (-1 == state) {
                view.setText(R.string.onyx_billing_period_error);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @androidx.databinding.BindingAdapter("setOnyxTransactionNoTransactionText")
    public static void bindNoTransactionText(
            TextView view, PostedTransactionItem postedTransactionItem) {
        if (postedTransactionItem.getTransaction() == null) {
            int state = postedTransactionItem.getState();
            // State 1 selects the no-transactions message, worded differently for the current
            // billing cycle.
            if (1 == state) {
                view.setText(postedTransactionItem.getBillingPeriod().currentCycle()
                        ? R.string.onyx_no_current_transaction_available
                        : R.string.onyx_no_transaction_available);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @androidx.databinding.BindingAdapter("setOnyxTransactionStatus")
    public static void bindStatus(TextView textView, AccountTransaction accountTransaction) {
        // A balance takes priority over the pending label; a transaction with neither, or no
        // transaction at all, clears and hides the view.
        if (accountTransaction != null && accountTransaction.currentBalance() != null) {
            textView.setText(ModelViewUtil.formatBalanceCurrency(accountTransaction.currentBalance()));
            textView.setVisibility(View.VISIBLE);
        } else if (accountTransaction != null && accountTransaction.isPending()) {
            textView.setText(R.string.account_detail_transaction_pending);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(null);
            textView.setVisibility(View.GONE);
        }
    }
}
