/*
 * Pairs a card id with its card details. Both are set once in the constructor and only read after
 * that.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalCardDetails;

public class PncpayPayPalCardInfo {

    private String cardId;
    private PncpayPayPalCardDetails cardDetails;

    public PncpayPayPalCardInfo(final String cardId, final PncpayPayPalCardDetails cardDetails) {
        this.cardId = cardId;
        this.cardDetails = cardDetails;
    }

    public PncpayPayPalCardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCardId() {
        return cardId;
    }
}
