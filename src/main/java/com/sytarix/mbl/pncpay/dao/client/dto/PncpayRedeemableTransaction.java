/*
 * Carries one transaction that a reward can be redeemed against: merchant name and city, amount,
 * date, reward detail, the card it was made on, receipt location and merchant detail. The
 * constructor sets every field and nothing reassigns them afterwards, though the
 * PncpayRewardDetail it holds has its own status setter. It implements PncpayFlowData, so it can
 * be passed wherever that type is expected.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.pncpay.model.PncpayFlowData;

public class PncpayRedeemableTransaction implements PncpayFlowData {

    private String transactionId;
    private String merchantName;
    private String merchantCity;
    /**
     * Kept as text exactly as received; nothing here parses or formats it.
     */
    private String amount;
    private long date;
    private PncpayRewardDetail rewardDetails;
    private PncpayPaymentCard cardDetails;
    private PncpayRichReceiptLocation location;
    private PncpayMerchantDetail merchantDetails;

    public PncpayRedeemableTransaction(final String transactionId, final String merchantName,
            final String merchantCity, final String amount, final long date,
            final PncpayRewardDetail rewardDetails, final PncpayPaymentCard cardDetails,
            final PncpayRichReceiptLocation location,final PncpayMerchantDetail merchantDetails) {
        this.transactionId = transactionId;
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.date = date;
        this.rewardDetails = rewardDetails;
        this.cardDetails = cardDetails;
        this.location = location;
        this.merchantDetails = merchantDetails;
    }

    public String getAmount() {
        return amount;
    }

    public PncpayPaymentCard getCardDetails() {
        return cardDetails;
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns the field named location; the getter name differs from the field name.
     */
    public PncpayRichReceiptLocation getLocationDetails() {
        return location;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public PncpayMerchantDetail getMerchantDetails() {
        return merchantDetails;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public PncpayRewardDetail getRewardDetails() {
        return rewardDetails;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
