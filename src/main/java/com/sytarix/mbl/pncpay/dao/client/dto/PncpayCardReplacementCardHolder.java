/*
 * Name and sequence id of a primary or secondary cardholder in replacement, with public mutable
 * fields read directly or through getters.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNCPay Card Holder Name
 */
public class PncpayCardReplacementCardHolder {

    public String cardName;
    public String cardSeqId;

    public PncpayCardReplacementCardHolder(String cardName, String cardSeqId) {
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
