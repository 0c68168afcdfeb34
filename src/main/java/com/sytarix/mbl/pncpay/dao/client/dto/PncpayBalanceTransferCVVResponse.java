/*
 * Holds one boolean validity flag for a cvv, set by the constructor and read via isValidCvv.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferCVVResponse {

    private boolean validCvv;

    public PncpayBalanceTransferCVVResponse(boolean validCvv) {
        this.validCvv = validCvv;
    }

    public boolean isValidCvv() {
        return validCvv;
    }
}
