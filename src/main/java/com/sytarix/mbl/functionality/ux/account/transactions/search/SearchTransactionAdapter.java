/*
 * Feeds a RecyclerView with transaction search results. Each row shows a transaction's
 * description, status, amount and posted date, and tapping a row opens a read-only transaction
 * detail screen. The caller supplies the list through setTransactions and the searched account
 * through setSearchCriteria. The account must be set before any row is tapped, because the click
 * handler reads it. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder
 * fills it from the list entry at the given position.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.components.textview.builder.CompoundDrawableSetter;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.functionality.model.account.Transaction;
import com.sytarix.mbl.functionality.model.account.TransactionDetailRequest;
import com.sytarix.mbl.functionality.ux.account.transactions.TransactionDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchTransactionAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before any results arrive; setTransactions replaces
     * it with the caller's own list reference rather than a copy.
     */
    List<Transaction> transactions = new ArrayList<>();
    Account searchCriteria;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.account_detail_transaction_description)
        TextView descriptionView;

        @BindView(R.id.account_detail_transaction_status)
        TextView statusView;

        @BindView(R.id.account_detail_transaction_amount)
        TextView amountView;

        @BindView(R.id.account_detail_transaction_date)
        TextView dateView;

        protected ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only place this adapter creates holders.
        bindTransaction((ViewHolder) holder, position);
    }

    public void setSearchCriteria(Account searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    private void showTransactionDetail(Transaction transaction, View view) {
        final TransactionDetailFragment transactionDetailFragment =
                ControllerFactory.create(TransactionDetailFragment.class);
        // The searched account feeds both the formatted balance and an AccountDetail marked
        // fromSearch and readOnly, and both travel with the tapped transaction in the navigation
        // request.
        final CharSequence formattedBalance =
                CurrencyFormatter.format((CharSequence) searchCriteria.balance(), searchCriteria.currency());
        transactionDetailFragment.setFormattedBalance(formattedBalance.toString());

        final AccountDetail accountDetail =
                AccountDetail.builder().id(searchCriteria.id()).type(searchCriteria.type())
                        .balance(searchCriteria.balance()).currency(searchCriteria.currency())
                        .status(searchCriteria.status()).fromSearch(true).readOnly(true).build();

        Navigator.getInstance().begin().withRequest(TransactionDetailRequest.create(accountDetail, formattedBalance,
                transaction)).to(transactionDetailFragment).go();
    }

    public void bindTransaction(ViewHolder holder, int position) {
        final Transaction transaction = transactions.get(position);

        // Boolean.TRUE.equals treats a null isCheckDeposit like false, so only check deposits get
        // the deposit_check icon and every other row passes 0.
        int iconPosition =
                Boolean.TRUE.equals(transaction.isCheckDeposit()) ? R.drawable.deposit_check : 0;
        new CompoundDrawableSetter<>(null, holder.descriptionView,
                holder.descriptionView.getContext()).setText(transaction.description())
                .setDrawables(iconPosition, 0, 0, 0);

        ViewFactory.bindStatus(holder.statusView, transaction);

        ViewFactory.bindAmount(transaction, holder.amountView);
        holder.dateView.setText(transaction.postedDate().format(DateFormats.displayFormat()));

        // The lambda captures this position's transaction at bind time, and a recycled row gets a
        // new listener on each rebind.
        holder.itemView.setOnClickListener(v -> showTransactionDetail(transaction, v));
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so its layout params apply to the row.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.account_detail_transaction, parent, false);
        return new ViewHolder(view);
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
