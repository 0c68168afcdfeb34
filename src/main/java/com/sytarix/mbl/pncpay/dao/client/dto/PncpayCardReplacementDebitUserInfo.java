/*
 * Holds one public cardholder name and can be used wherever PncpayFlowData is expected.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.pncpay.model.PncpayFlowData;

/**
 * PNCPay Card Replacement Debit User.
 */
public class PncpayCardReplacementDebitUserInfo implements PncpayFlowData {
    public String cardName;

    public PncpayCardReplacementDebitUserInfo(String cardName) {
        this.cardName = cardName;
    }

}
