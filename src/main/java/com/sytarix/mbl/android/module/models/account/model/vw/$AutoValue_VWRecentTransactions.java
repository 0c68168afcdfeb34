/*
 * Pairs a nullable list of pending transactions with one nullable posted-transactions object.
 * Instances are compared, hashed and printed by those two values alone.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_VWRecentTransactions extends VWRecentTransactions {

    /**
     * Stored without copying. A null list and an empty list are different values under equals and
     * hashCode.
     */
    private final List<VWAAPendingTransaction> pendingTransactions;
    private final VWAAPostedTransaction postedTransactions;

    public $AutoValue_VWRecentTransactions(
            @Nullable List<VWAAPendingTransaction> pendingTransactions,
            @Nullable VWAAPostedTransaction postedTransactions) {
        this.pendingTransactions = pendingTransactions;
        this.postedTransactions = postedTransactions;
    }

    @Override
    public boolean equals( Object o ) {
        if (o == this) {
            return true;
        }
        // Matches any VWRecentTransactions, reading the other side through its accessors, with
        // null matching only null.
        if (o instanceof VWRecentTransactions) {
            VWRecentTransactions that = ( VWRecentTransactions ) o;
            return (this.pendingTransactions == null ? that.pendingTransactions() == null : this.pendingTransactions.equals(that.pendingTransactions()))
                    && (this.postedTransactions == null ? that.postedTransactions() == null : this.postedTransactions.equals(that.postedTransactions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme as equals' field order; a null field adds 0 at
        // its step.
        int h = 1;
        h *= 1000003;
        h ^= (pendingTransactions == null) ? 0 : this.pendingTransactions.hashCode();
        h *= 1000003;
        h ^= (postedTransactions == null) ? 0 : this.postedTransactions.hashCode();
        return h;
    }

    @Nullable
    @Override
    public List<VWAAPendingTransaction> pendingTransactions() {
        return pendingTransactions;
    }

    @Nullable
    @Override
    public VWAAPostedTransaction postedTransactions() {
        return postedTransactions;
    }

    @Override
    public String toString() {
        return "VWRecentTransactions{"
                + "pendingTransactions=" + pendingTransactions + ", "
                + "postedTransactions=" + postedTransactions
                + "}";
    }

}
