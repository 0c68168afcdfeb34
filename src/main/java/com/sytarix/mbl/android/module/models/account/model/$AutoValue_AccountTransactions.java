/*
 * Holds a required list of AccountTransaction items as an immutable value, with a fluent Builder
 * for creating it. Both the constructor and Builder.transactions(...) throw NullPointerException
 * on a null list, so transactions() never returns null. build() throws IllegalStateException if
 * the list was never set. equals, hashCode and toString all read only that list, so two instances
 * are equal exactly when their lists are equal.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_AccountTransactions extends AccountTransactions {

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through transactions(), equals and hashCode.
     */
    private final List<AccountTransaction> transactions;

    public $AutoValue_AccountTransactions(
            List<AccountTransaction> transactions) {
        if (transactions == null) {
            throw new NullPointerException("Null transactions");
        }
        this.transactions = transactions;
    }

    @Override
    @Nonnull
    public List<AccountTransaction> transactions() {
        return transactions;
    }

    @Override
    public String toString() {
        return "AccountTransactions{"
                + "transactions=" + transactions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching on the abstract type and reading through its accessor lets any
        // AccountTransactions implementation compare equal, not only this class.
        if (o instanceof AccountTransactions) {
            AccountTransactions that = (AccountTransactions) o;
            return this.transactions.equals(that.transactions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Worked example: an empty list has List.hashCode 1, so h goes 1 → 1000003 → 1000003 ^ 1 =
        // 1000002.
        h *= 1000003;
        h ^= this.transactions.hashCode();
        return h;
    }

    public static class Builder extends AccountTransactions.Builder {
        private List<AccountTransaction> transactions;
        @Override
        public AccountTransactions.Builder transactions(List<AccountTransaction> transactions) {
            if (transactions == null) {
                throw new NullPointerException("Null transactions");
            }
            this.transactions = transactions;
            return this;
        }
        @Override
        public AccountTransactions build() {
            // Records the name of each unset required property, so a Builder whose
            // transactions(...) was never called fails with "Missing required properties:
            // transactions".
            String missing = "";
            if (this.transactions == null) {
                missing += " transactions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AccountTransactions(
                    this.transactions);
        }
    }

}
