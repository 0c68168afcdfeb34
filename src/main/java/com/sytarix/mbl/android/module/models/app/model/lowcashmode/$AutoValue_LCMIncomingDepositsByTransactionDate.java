/*
 * Groups the deposits for one transaction date: a nullable date string and a nullable list of
 * LCMDepositDetail entries. Equality and hashing cover both fields, and the list comparison in
 * turn relies on the equals of each deposit entry, so two groups match only when dates and every
 * deposit, in list order, match.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_LCMIncomingDepositsByTransactionDate extends LCMIncomingDepositsByTransactionDate {
    private final String transactionDate;
    private final List<LCMDepositDetail> deposits;
    
    public $AutoValue_LCMIncomingDepositsByTransactionDate(
        @Nullable String transactionDate,
        @Nullable List<LCMDepositDetail> deposits
    ) {
        this.transactionDate = transactionDate;
        // The list reference is kept as passed, so mutations by the caller are visible here and
        // alter the hash of an instance already placed in a set or map.
        this.deposits = deposits;
    }
    
    @Override
    @Nullable
    public String transactionDate() {
        return transactionDate;
    }
    
    @Override
    @Nullable
    public List<LCMDepositDetail> deposits() {
        return deposits;
    }
    
    @Override
    public String toString() {
        return "LCMIncomingDepositsByTransactionDate{"
                + "transactionDate=" + transactionDate + ", "
                + "deposits=" + deposits
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMIncomingDepositsByTransactionDate) {
            LCMIncomingDepositsByTransactionDate that = (LCMIncomingDepositsByTransactionDate) o;
            // The date strings compare by exact text, so two spellings of the same day are treated
            // as different.
            return ((this.transactionDate == null) ? (that.transactionDate() == null) : this.transactionDate.equals(that.transactionDate()))
                && ((this.deposits == null) ? (that.deposits() == null) : this.deposits.equals(that.deposits()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (transactionDate == null) ? 0 : this.transactionDate.hashCode();
        h$ *= 1000003;
        h$ ^= (deposits == null) ? 0 : this.deposits.hashCode();
        return h$;
    }
    
}
