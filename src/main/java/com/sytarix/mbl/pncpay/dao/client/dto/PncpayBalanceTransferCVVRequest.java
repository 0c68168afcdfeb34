/*
 * Wraps a single cvv string that the constructor supplies and only a getter exposes.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayBalanceTransferCVVRequest {

    private String cvv;

    public PncpayBalanceTransferCVVRequest(String cvv) {
        this.cvv = cvv;
    }

    public String getCvv() {
        return cvv;
    }
}
