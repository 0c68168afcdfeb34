/*
 * Two flags that record whether primary and secondary income were updated. Both default to false
 * and change only through their setters.
 */
package com.sytarix.mbl.pncpay.model;

public class PncpayIncomeCaptureData {

    private boolean primaryIncomeUpdated;
    private boolean secondaryIncomeUpdated;

    public boolean isPrimaryIncomeUpdated() {
        return primaryIncomeUpdated;
    }

    public boolean isSecondaryIncomeUpdated() {
        return secondaryIncomeUpdated;
    }

    public void setPrimaryIncomeUpdated(boolean primaryIncomeUpdated) {
        this.primaryIncomeUpdated = primaryIncomeUpdated;
    }

    public void setSecondaryIncomeUpdated(boolean secondaryIncomeUpdated) {
        this.secondaryIncomeUpdated = secondaryIncomeUpdated;
    }
}
