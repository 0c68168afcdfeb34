/*
 * Holds income info for a primary and a secondary card holder; either stays null until set, and
 * the setters store the given objects themselves.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayIncomeCaptureInfoResponse {
    private PncpayCardholderIncomeInfo primaryCardHolder;
    private PncpayCardholderIncomeInfo secondaryCardHolder;

    public PncpayCardholderIncomeInfo getPrimaryCardHolder() {
        return this.primaryCardHolder;
    }

    public PncpayCardholderIncomeInfo getSecondaryCardHolder() {
        return this.secondaryCardHolder;
    }

    public void setPrimaryCardHolder(PncpayCardholderIncomeInfo pncpayCardholderIncomeInfo) {
        this.primaryCardHolder = pncpayCardholderIncomeInfo;
    }

    public void setSecondaryCardHolder(PncpayCardholderIncomeInfo pncpayCardholderIncomeInfo) {
        this.secondaryCardHolder = pncpayCardholderIncomeInfo;
    }
}
