/*
 * Row holder for a recycler list that shows one transaction: a description with optional detail, a
 * deposit-check icon, a status, an amount and a date. bind is the generic entry point; it casts
 * the item to Transaction and fills the four bound views, which must be bound before it is called.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.components.text.drawable.CompoundDrawableSetter;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.account.Transaction;

public class TransactionViewHolder extends BaseViewHolder {

    private Account callback;
    private Integer viewType;

    @BindView(R.id.account_detail_transaction_description)
    TextView descriptionView;
    @BindView(R.id.account_detail_transaction_status)
    TextView statusView;
    @BindView(R.id.account_detail_transaction_amount)
    TextView amountView;
    @BindView(R.id.account_detail_transaction_date)
    TextView dateView;

    public TransactionViewHolder(final View view, final Account callback, final Integer viewType) {
        super(view);
        this.callback = callback;
        this.viewType = viewType;
    }

    public void bindTransaction(final Transaction transaction) {
        String description = transaction.getDescription();
        final String transactionDetail = transaction.getDetail();
        // A null detail leaves the description as it is. Example: "Deposit" with detail "ATM"
        // becomes "Deposit ATM".
        if (transactionDetail != null) {
            description = description + " " + transactionDetail;
        }
        // The date is formatted before any view changes, so a null date throws before the row is
        // touched.
        final String transactionDateStr = transaction.getDate().format(DateFormats.defaultFormat());

        descriptionView.setText(description);

        // Only an explicit TRUE shows the check icon. Null or false passes resource id 0.
        final int checkDrawable = Boolean.TRUE.equals(transaction.getDepositCheck()) ? R.drawable.deposit_check : 0;
        new CompoundDrawableSetter<>(itemView, descriptionView, itemView.getContext()).setDrawableStart(checkDrawable);

        // Status and amount rendering are delegated to ViewFactory.
        ViewFactory.bindStatus(statusView, transaction);

        ViewFactory.bindAmount(transaction, amountView);
        dateView.setText(transactionDateStr);
    }

    @Override
    public void bind(Object item) {
        // Throws ClassCastException for any item that is not a Transaction.
        bindTransaction((Transaction) item);
    }
}
