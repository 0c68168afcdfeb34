package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.Date;

/**
 * The type Pncpay manage credit limit cardholder.
 */
public class PncpayManageCreditLimitCardHolderInfo {
    private String annualIncome;
    private boolean annualIncomeDisplayable;
    /**
     * Epoch milliseconds. A value of 0 means absent, which is also what this field holds when the
     * JSON omits the key.
     */
    private long incomeUpdateDate;
    private String name;

    /**
     * Gets annual income.
     *
     * @return the annual income
     */
    public String getAnnualIncome() {
        return annualIncome;
    }

    /**
     * Gets income update date.
     *
     * @return the income update date
     */
    public Date getIncomeUpdateDate() {
        // Zero is treated as no date, so callers get null instead of a 1970 date. A real
        // epoch-zero timestamp cannot be told apart from a missing one.
        if (incomeUpdateDate == 0)
            return null;
        else
            return new Date(incomeUpdateDate);
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Is annual income displayable boolean.
     *
     * @return the boolean
     */
    public boolean isAnnualIncomeDisplayable() {
        return annualIncomeDisplayable;
    }

    /**
     * Sets annual income.
     *
     * @param annualIncome the annual income
     */
    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    /**
     * Sets annual income displayable.
     *
     * @param annualIncomeDisplayable the annual income displayable
     */
    public void setAnnualIncomeDisplayable(boolean annualIncomeDisplayable) {
        this.annualIncomeDisplayable = annualIncomeDisplayable;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }
}
