/*
 * Pairs an available balance with a list of reviewable transactions as an immutable value. Both
 * parts are required: the constructor throws on either null, so equals, hashCode and toString use
 * them freely. Equality compares the balance with BigDecimal.equals and the list with List.equals,
 * so list order matters.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_ReviewableTransactionsRequest extends ReviewableTransactionsRequest {
    private final BigDecimal availableBalance;
    private final List<ReviewableTransaction> reviewableTransactions;

    public $AutoValue_ReviewableTransactionsRequest(BigDecimal availableBalance, List<ReviewableTransaction> reviewableTransactions) {
        // The balance is checked before the list, so when both are null the message names
        // availableBalance.
        if (availableBalance != null) {
            this.availableBalance = availableBalance;
            if (reviewableTransactions != null) {
                this.reviewableTransactions = reviewableTransactions;
                return;
            }
            throw new NullPointerException("Null reviewableTransactions");
        }
        throw new NullPointerException("Null availableBalance");
    }

    @Override // com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest
    public BigDecimal availableBalance() {
        return this.availableBalance;
    }

    @Override // com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest
    public List<ReviewableTransaction> reviewableTransactions() {
        return this.reviewableTransactions;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ReviewableTransactionsRequest{availableBalance=" + this.availableBalance + ", reviewableTransactions=" + this.reviewableTransactions + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewableTransactionsRequest) {
            ReviewableTransactionsRequest reviewableTransactionsRequest = (ReviewableTransactionsRequest) obj;
            // BigDecimal.equals also compares scale, so balances of 1.0 and 1.00 make two requests
            // unequal even when their lists match.
            return this.availableBalance.equals(reviewableTransactionsRequest.availableBalance()) && this.reviewableTransactions.equals(reviewableTransactionsRequest.reviewableTransactions());
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The balance hash XOR 1000003 is multiplied by 1000003, then XORed with the list hash, so
        // both fields affect the result and equal requests hash equally.
        return ((this.availableBalance.hashCode() ^ 1000003) * 1000003) ^ this.reviewableTransactions.hashCode();
    }
}
