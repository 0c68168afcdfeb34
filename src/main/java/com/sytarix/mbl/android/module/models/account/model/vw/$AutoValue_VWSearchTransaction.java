/*
 * Wraps a nullable map from string keys to lists of posted transaction details. Instances are
 * compared, hashed and printed by that map alone.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_VWSearchTransaction extends VWSearchTransaction {

    private final Map<String, List<VWAAPostedTransactionDetail>> transactions;

    public $AutoValue_VWSearchTransaction(
            @Nullable Map<String, List<VWAAPostedTransactionDetail>> transactions) {
        this.transactions = transactions;
    }

    @Override
    public boolean equals( Object o ) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWSearchTransaction) {
            VWSearchTransaction that = (VWSearchTransaction) o;
            // Map.equals requires the same key set and, for each key, equal lists in the same
            // order. The iteration order of the two maps does not matter.
            return (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field, the result is 1000003 XOR the map's hash. A null map gives exactly
        // 1000003, and an empty map gives 1000003 ^ 0, which is also 1000003, yet the two are not
        // equal.
        int h = 1;
        h *= 1000003;
        h ^= (transactions == null) ? 0 : this.transactions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VWSearchTransaction{"
                + "transactions=" + transactions
                + "}";
    }

    @Nullable
    @Override
    public Map<String, List<VWAAPostedTransactionDetail>> transactions() {
        return transactions;
    }

}
