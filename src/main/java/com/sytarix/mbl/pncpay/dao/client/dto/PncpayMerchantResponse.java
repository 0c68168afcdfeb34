/*
 * Merchant details for a card: whether the account can be updated, the last transaction's date and
 * amount, a transaction count and the merchant URL. Values come from the full constructor, or stay
 * at their defaults when the empty one is used.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

/**
 * Response model for the Merchant Details.
 */
public class PncpayMerchantResponse extends PncpayDto {
    private boolean accountUpdateStatus;
    /**
     * Stored as a raw long and returned unconverted by getDate, so it reads 0 if it was never set.
     */
    private long lastTransactionDate;
    private String lastTransactionAmount;

    private int transactionCount;

    private String merchantUrl;

    /**
     * Leaves every field at its Java default: false, 0 or null.
     */
    public PncpayMerchantResponse() {
    }

    /**
     * Parameter order differs from field order, so date comes first and amount last.
     */
    public PncpayMerchantResponse(long date,
                                  boolean isUpdatable,
                                  String url,
                                  int transactionCount,
                                  String amount) {
        lastTransactionDate = date;
        accountUpdateStatus = isUpdatable;
        merchantUrl = url;
        this.transactionCount = transactionCount;
        lastTransactionAmount = amount;
    }

    public long getDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionAmount() {
        return lastTransactionAmount;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    /**
     * Returns the value that was passed to the constructor as isUpdatable.
     */
    public boolean isAccountUpdatable() {
        return accountUpdateStatus;
    }
}
