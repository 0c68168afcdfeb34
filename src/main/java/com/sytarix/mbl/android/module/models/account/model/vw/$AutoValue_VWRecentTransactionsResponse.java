/*
 * Carries one page of recent transactions. It holds a nullable token, two nullable
 * VWRecentTransactions groups (general and credit card), and a primitive hasNextPage flag. equals,
 * hashCode and toString cover all four values, and the two groups reuse VWRecentTransactions' own
 * equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWRecentTransactionsResponse extends VWRecentTransactionsResponse {

    private final String nextPageToken;
    private final VWRecentTransactions transactions;
    private final VWRecentTransactions creditCardTransactions;
    /**
     * Primitive, so it always holds true or false and needs no null handling in equals or
     * hashCode.
     */
    private final boolean hasNextPage;

    /**
     * The flag and the token are stored independently. Nothing here makes a true hasNextPage imply
     * a non-null nextPageToken.
     */
    public $AutoValue_VWRecentTransactionsResponse(
            @Nullable String nextPageToken,
            @Nullable VWRecentTransactions transactions,
            @Nullable VWRecentTransactions creditCardTransactions,
            boolean hasNextPage) {
        this.nextPageToken = nextPageToken;
        this.transactions = transactions;
        this.creditCardTransactions = creditCardTransactions;
        this.hasNextPage = hasNextPage;
    }

    @Nullable
    @Override
    public VWRecentTransactions creditCardTransactions() {
        return creditCardTransactions;
    }

    @Override
    public boolean equals( Object o ) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWRecentTransactionsResponse) {
            VWRecentTransactionsResponse that = (VWRecentTransactionsResponse) o;
            // Reference fields match when both are null or equal through equals. The flag is
            // compared last, with ==.
            return (this.nextPageToken == null ? that.nextPageToken() == null : this.nextPageToken.equals(that.nextPageToken()))
                    && (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()))
                    && (this.creditCardTransactions == null ? that.creditCardTransactions() == null : this.creditCardTransactions.equals(that.creditCardTransactions()))
                    && this.hasNextPage == that.hasNextPage();
        }
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return hasNextPage;
    }

    @Override
    public int hashCode() {
        // After the three reference fields, the flag is mixed in last, following the same order as
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= (nextPageToken == null) ? 0 : this.nextPageToken.hashCode();
        h *= 1000003;
        h ^= (transactions == null) ? 0 : this.transactions.hashCode();
        h *= 1000003;
        h ^= (creditCardTransactions == null) ? 0 : this.creditCardTransactions.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag
        // always changes the hash, even when false.
        h ^= hasNextPage ? 1231 : 1237;
        return h;
    }

    @Nullable
    @Override
    public String nextPageToken() {
        return nextPageToken;
    }

    @Override
    public String toString() {
        return "VWRecentTransactionsResponse{"
                + "nextPageToken=" + nextPageToken + ", "
                + "transactions=" + transactions + ", "
                + "creditCardTransactions=" + creditCardTransactions + ", "
                + "hasNextPage=" + hasNextPage
                + "}";
    }

    @Nullable
    @Override
    public VWRecentTransactions transactions() {
        return transactions;
    }

}
