/*
 * Immutable merchant record for a card's transaction history. It holds the merchant name, a link,
 * a transaction count, and the last transaction's amount as text and its time as epoch
 * milliseconds. The time is kept as a long, and a new Date is built on each call, so callers
 * cannot change the stored value through the returned object.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;

import java.util.Date;

public class PncpayMerchant {
    private final String merchantName;
    /**
     * Milliseconds since the epoch, the unit java.util.Date's long constructor expects.
     */
    private final long lastTransactionDate;
    private final String merchantUrl;
    private final int transactionCount;
    /**
     * Kept as a preformatted string; no arithmetic is done on it here.
     */
    private final String lastTransactionAmount;

    public PncpayMerchant(@Nonnull final String merchantName,
                          final long lastTransactionDate,
                          final boolean isEnrolled,
                          final String merchantUrl,
                          final int transactionCount,
                          final String lastTransactionAmount) {
        this.merchantName = merchantName;
        this.lastTransactionDate = lastTransactionDate;
        this.merchantUrl = merchantUrl;
        this.transactionCount = transactionCount;
        this.lastTransactionAmount = lastTransactionAmount;
    }

    public String getLastTransactionAmount() {
        return lastTransactionAmount;
    }

    public Date getLastTransactionDate() {
        return new Date(lastTransactionDate);
    }

    /**
     * Raw millisecond value, for sorting or comparing without creating a Date.
     */
    public long getLastTransactionDateValue() {
        return lastTransactionDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public int getTransactionCount() {
        return transactionCount;
    }
}
