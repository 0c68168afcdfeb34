package com.sytarix.mbl.vwallet.ui.accountactivity;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * View holder for the "see all" transactions button.
 */
public final class SeeAllViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructs a new view holder.
     *
     * @param itemView The card view.
     */
    public SeeAllViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Forwards clicks on the see-all button to the listener.
     *
     * @param transactionListener The transaction listener.
     */
    public final void bindSeeAllListener(@NotNull final TransactionsAdapter.TransactionListener transactionListener) {
        // The layout must contain this button id. Since setOnClickListener replaces the previous
        // listener, rebinding a recycled holder does not stack clicks.
        RippleButton seeAllButton = itemView.findViewById(R.id.account_detail_transactions_see_all);
        seeAllButton.setOnClickListener(__ -> transactionListener.onSeeAllClicked());
    }
}
