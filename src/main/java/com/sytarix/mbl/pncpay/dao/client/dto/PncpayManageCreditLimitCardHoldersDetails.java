package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * The type Pncpay manage credit limit cardholders details.
 */
public class PncpayManageCreditLimitCardHoldersDetails  {
    /**
     * Either holder stays null when the JSON omits it, so callers should check before reading its
     * fields.
     */
    private PncpayManageCreditLimitCardHolderInfo primaryCardHolder;
    /**
     * This uses the same type as the primary holder, so the zero-date-as-null rule of
     * PncpayManageCreditLimitCardHolderInfo applies to both.
     */
    private PncpayManageCreditLimitCardHolderInfo secondaryCardHolder;

    /**
     * Gets primary card holder.
     *
     * @return the primary card holder
     */
    public PncpayManageCreditLimitCardHolderInfo getPrimaryCardHolder() {
        return primaryCardHolder;
    }

    /**
     * Gets secondary card holder.
     *
     * @return the secondary card holder
     */
    public PncpayManageCreditLimitCardHolderInfo getSecondaryCardHolder() {
        return secondaryCardHolder;
    }

    /**
     * Sets primary card holder.
     *
     * @param primaryCardHolder the primary card holder
     */
    public void setPrimaryCardHolder(PncpayManageCreditLimitCardHolderInfo primaryCardHolder) {
        this.primaryCardHolder = primaryCardHolder;
    }

    /**
     * Sets secondary card holder.
     *
     * @param secondaryCardHolder the secondary card holder
     */
    public void setSecondaryCardHolder(PncpayManageCreditLimitCardHolderInfo secondaryCardHolder) {
        this.secondaryCardHolder = secondaryCardHolder;
    }
}
