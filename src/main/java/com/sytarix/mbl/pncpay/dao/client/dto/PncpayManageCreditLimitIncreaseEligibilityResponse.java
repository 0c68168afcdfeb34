package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Pncpay Manage Credit Limit Increase Eligibility Response.
 */
public class PncpayManageCreditLimitIncreaseEligibilityResponse {
    /**
     * Defaults to false, so a response without this key reads as not eligible.
     */
    private boolean increaseEligible;
    /**
     * Unlike PncpayManageCreditLimitDetailResponse, the holders sit directly on this response and
     * not inside a PncpayManageCreditLimitCardHoldersDetails wrapper.
     */
    private PncpayManageCreditLimitCardHolderInfo primaryCardHolder;
    /**
     * Stays null when the response has no secondary holder. Check for null before reading income
     * or name.
     */
    private PncpayManageCreditLimitCardHolderInfo secondaryCardHolder;
    private String statusMessage;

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
     * Gets status message.
     *
     * @return the status message
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Is increase eligible boolean.
     *
     * @return the boolean
     */
    public boolean isIncreaseEligible() {
        return increaseEligible;
    }

    /**
     * Sets increase eligible.
     *
     * @param increaseEligible the increase eligible
     */
    public void setIncreaseEligible(boolean increaseEligible) {
        this.increaseEligible = increaseEligible;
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

    /**
     * Sets status message.
     *
     * @param statusMessage the status message
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
