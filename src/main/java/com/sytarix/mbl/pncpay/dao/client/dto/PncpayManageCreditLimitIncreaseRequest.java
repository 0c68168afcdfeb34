package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

/**
 * Pncpay Manage Credit Limit Increase Request.
 */
public class PncpayManageCreditLimitIncreaseRequest implements PncpayFlowData {
    /**
     * Both incomes default to 0.0 until set. An income of 0.0 cannot be told apart from one that
     * was never set.
     */
    private double primaryAnnualIncome;
    private double secondaryAnnualIncome;

    /**
     * Gets primary annual income.
     *
     * @return the primary annual income
     */
    public double getPrimaryAnnualIncome() {
        return primaryAnnualIncome;
    }

    /**
     * Gets secondary annual income.
     *
     * @return the secondary annual income
     */
    public double getSecondaryAnnualIncome() {
        return secondaryAnnualIncome;
    }

    /**
     * Sets primary annual income.
     *
     * @param primaryAnnualIncome the primary annual income
     */
    public void setPrimaryAnnualIncome(double primaryAnnualIncome) {
        // Only the income amounts are kept here. The flags passed to the two "Updated" setters are
        // discarded, so no update flag reaches this request.
        this.primaryAnnualIncome = primaryAnnualIncome;
    }

    /**
     * Sets primary annual income updated.
     *
     * @param primaryAnnualIncomeUpdated the primary annual income updated
     */
    public void setPrimaryAnnualIncomeUpdated(boolean primaryAnnualIncomeUpdated) {
        // Intentionally does nothing.
    }

    /**
     * Sets secondary annual income.
     *
     * @param secondaryAnnualIncome the secondary annual income
     */
    public void setSecondaryAnnualIncome(double secondaryAnnualIncome) {
        this.secondaryAnnualIncome = secondaryAnnualIncome;
    }

    /**
     * Sets secondary annual income updated.
     *
     * @param secondaryAnnualIncomeUpdated the secondary annual income updated
     */
    public void setSecondaryAnnualIncomeUpdated(boolean secondaryAnnualIncomeUpdated) {
        // Intentionally does nothing.
    }
}
