/*
 * Holds one holder's annual income as a double plus a flag saying whether it was updated, fixed at
 * construction and read through getters.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayIncomeCaptureIncome {
    private double annualIncome;
    private boolean annualIncomeUpdated;

    public PncpayIncomeCaptureIncome(double annualIncome, boolean annualIncomeUpdated) {
        this.annualIncome = annualIncome;
        this.annualIncomeUpdated = annualIncomeUpdated;
    }

    public double getAnnualIncome() {
        return this.annualIncome;
    }

    public boolean isAnnualIncomeUpdated() {
        return this.annualIncomeUpdated;
    }
}
