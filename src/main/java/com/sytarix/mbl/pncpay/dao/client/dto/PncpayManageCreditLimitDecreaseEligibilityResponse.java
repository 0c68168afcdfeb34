package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Pncpay Manage Credit Limit Decrease Eligibility Response.
 */
 public class PncpayManageCreditLimitDecreaseEligibilityResponse {
    /**
     * minimumAmount and statusMessage have no setters. They stay null unless the parsed JSON
     * provides them.
     */
    private boolean decreaseEligible;
    /**
     * Held as a string exactly as received, not as a parsed number.
     */
    private String minimumAmount;
    private String statusMessage;

    /**
     * Gets minimum amount.
     *
     * @return the minimum amount
     */
    public String getMinimumAmount() {
        return minimumAmount;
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
     * Is decrease eligible boolean.
     *
     * @return the boolean
     */
    public boolean isDecreaseEligible() {
        return decreaseEligible;
    }

    /**
     * Sets decrease eligible.
     *
     * @param decreaseEligible the decrease eligible
     */
    public void setDecreaseEligible(boolean decreaseEligible) {
        this.decreaseEligible = decreaseEligible;
    }

}
