package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

/**
 * Pncpay Manage Credit Limit Decrease Request: the lower limit the cardholder asks for.
 */
public class PncpayManageCreditLimitDecreaseRequest implements PncpayFlowData {
    private double creditLimit;

    /**
     * Gets the requested credit limit.
     *
     * @return the requested credit limit
     */
    public double getCreditLimit() {
        return creditLimit;
    }

    /**
     * Sets the requested credit limit.
     *
     * @param creditLimit the requested credit limit
     */
    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }
}
