/*
 * Wraps a nullable list of per-date deposit groups as an immutable holder. equals and hashCode
 * delegate to the list, so two holders match when their lists are equal element by element, in
 * order, or when both are null.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_LCMIncomingDeposits extends LCMIncomingDeposits {
    private final List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate;
    
    public $AutoValue_LCMIncomingDeposits(
        @Nullable List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate
    ) {
        // The caller's list reference is stored as given. Later changes made through that
        // reference show up in the accessor, equals and hashCode.
        this.incomingDepositsByTransactionDate = incomingDepositsByTransactionDate;
    }
    
    @Override
    @Nullable
    public List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate() {
        return incomingDepositsByTransactionDate;
    }
    
    @Override
    public String toString() {
        return "LCMIncomingDeposits{"
                + "incomingDepositsByTransactionDate=" + incomingDepositsByTransactionDate
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMIncomingDeposits) {
            LCMIncomingDeposits that = (LCMIncomingDeposits) o;
            return ((this.incomingDepositsByTransactionDate == null) ? (that.incomingDepositsByTransactionDate() == null) : this.incomingDepositsByTransactionDate.equals(that.incomingDepositsByTransactionDate()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // With a null list the result is 1 × 1000003 XOR 0 = 1000003, the same as for any other
        // holder whose list is null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (incomingDepositsByTransactionDate == null) ? 0 : this.incomingDepositsByTransactionDate.hashCode();
        return h$;
    }
    
}
