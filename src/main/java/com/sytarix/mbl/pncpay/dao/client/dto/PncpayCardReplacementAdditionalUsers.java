/*
 * Name and sequence id of one additional cardholder in replacement; the fields are public and
 * mutable, so getters and direct access see the same value.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNCPay Additional users Name
 */

public class PncpayCardReplacementAdditionalUsers {

    public String cardName;
    public String cardSeqId;

    public PncpayCardReplacementAdditionalUsers(String cardName, String cardSeqId) {
        this.cardName = cardName;
        this.cardSeqId = cardSeqId;
    }
    public String getCardName() {
        return cardName;
    }

    public String getCardSeqId() {
        return cardSeqId;
    }
}
