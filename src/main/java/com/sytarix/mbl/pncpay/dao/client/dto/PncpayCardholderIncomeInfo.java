/*
 * Holds one card holder's income details: the income as text, whether it may be shown, a name, and
 * an update time in epoch milliseconds.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.Date;

public class PncpayCardholderIncomeInfo {
    private String annualIncome;
    private boolean annualIncomeDisplayable;
    private long incomeUpdateDate;
    private String name;

    public String getAnnualIncome() {
        return this.annualIncome;
    }

    public Date getIncomeUpdateDate() {
        // Zero means there is no update time and yields null; any other value, even a negative
        // one, becomes a Date.
        if (this.incomeUpdateDate == 0) {
            return null;
        }
        return new Date(this.incomeUpdateDate);
    }

    public String getName() {
        return this.name;
    }

    public boolean isAnnualIncomeDisplayable() {
        return this.annualIncomeDisplayable;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setName(String name) {
        this.name = name;
    }
}
