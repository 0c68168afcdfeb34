/*
 * One child row in a posted-transactions group, holding the billing period it belongs to, the
 * transaction it shows, and a mutable display state. fromTransactions turns a period's transaction
 * list into items that all start in the VISIBLE state.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostedTransactionItem {

    /**
     * Source retention drops the annotation at compile time; the states are plain int constants.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface ItemState {
        int UNSET = -1;
        int HIDDEN = 0;
        int VISIBLE = 1;
        int LOADING = 2;
    }

    @NonNull
    public final BillingPeriod billingPeriod;
    /**
     * Null for the placeholder item that stands for a period with no transactions.
     */
    @Nullable
    public final AccountTransaction transaction;
    /**
     * The only field that can change after construction.
     */
    @ItemState
    public int state;

    public PostedTransactionItem( @NonNull BillingPeriod billingPeriod,
            @Nullable AccountTransaction transaction, @ItemState int state ) {
        this.billingPeriod = billingPeriod;
        this.transaction = transaction;
        this.state = state;
    }

    public BillingPeriod getBillingPeriod() {
        return billingPeriod;
    }

    @ItemState
    public int getState() {
        return state;
    }

    public void setState( @ItemState int state ) {
        this.state = state;
    }

    public AccountTransaction getTransaction() {
        return transaction;
    }

    @NonNull
    public static List<PostedTransactionItem> fromTransactions( @NonNull BillingPeriod billingPeriod, @NonNull List<AccountTransaction> transactions ) {
        List<PostedTransactionItem> items;
        // An empty list yields a single placeholder with a null transaction, so the group still
        // has one child: two transactions give two items, and zero give one.
        if (transactions.isEmpty()) {
            // Collections.singletonList is immutable, so callers cannot add to this placeholder
            // list.
            items = Collections.singletonList( new PostedTransactionItem( billingPeriod, null, ItemState.VISIBLE ));
        } else {
            // Sized to the input and filled in order, so the items keep the transaction order.
            items = new ArrayList<>( transactions.size() );
            for (AccountTransaction transaction : transactions) {
                items.add( new PostedTransactionItem( billingPeriod, transaction, ItemState.VISIBLE ) );
            }
        }
        return items;
    }
}
