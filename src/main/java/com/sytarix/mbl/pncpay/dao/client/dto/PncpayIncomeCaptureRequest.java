/*
 * Carries income details for a primary and a secondary card holder, each a
 * PncpayIncomeCaptureIncome, set and read through plain accessors.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayIncomeCaptureRequest {
    private PncpayIncomeCaptureIncome primaryCardHolderIncomeDetails;
    /**
     * Nothing requires this to be set; it stays null when only the primary holder's income is
     * given.
     */
    private PncpayIncomeCaptureIncome secondaryCardHolderIncomeDetails;

    public PncpayIncomeCaptureIncome getPrimaryCardHolderIncomeDetails() {
        return this.primaryCardHolderIncomeDetails;
    }

    public PncpayIncomeCaptureIncome getSecondaryCardHolderIncomeDetails() {
        return this.secondaryCardHolderIncomeDetails;
    }

    public void setPrimaryCardHolderIncomeDetails(PncpayIncomeCaptureIncome pncpayIncomeCaptureIncome) {
        this.primaryCardHolderIncomeDetails = pncpayIncomeCaptureIncome;
    }

    public void setSecondaryCardHolderIncomeDetails(PncpayIncomeCaptureIncome pncpayIncomeCaptureIncome) {
        this.secondaryCardHolderIncomeDetails = pncpayIncomeCaptureIncome;
    }
}
