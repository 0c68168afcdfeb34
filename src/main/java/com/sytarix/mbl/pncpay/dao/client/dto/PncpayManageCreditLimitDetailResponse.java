package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Credit Limit detail response used to populate Manage Credit Limit screen.
 */
 public class PncpayManageCreditLimitDetailResponse {

    /**
     * cardHolderDetails and eligibility have no setters. They are null unless the parsed JSON
     * includes them.
     */
    private PncpayManageCreditLimitCardHoldersDetails cardHolderDetails;

    private String creditLimit;

    /**
     * The field name is the JSON key here, not the accessor name getEligibilityDetails. Renaming
     * the field changes the expected key.
     */
    private PncpayManageCreditLimitEligibilityDetails eligibility;

    /**
     * This is exposed through getCreditLimitMinimumAmount and setCreditLimitMinimumAmount, not
     * under the field's own name.
     */
    private String minimumAmount;

    /**
     * Gets card holder details.
     *
     * @return the card holder details
     */
    public PncpayManageCreditLimitCardHoldersDetails getCardHolderDetails() {
        return cardHolderDetails;
    }

    /**
     * Gets credit limit.
     *
     * @return the credit limit
     */
    public String getCreditLimit() {
        return creditLimit;
    }


    /**
     * Gets credit limit minimum amount.
     *
     * @return the minimum amount
     */
    public String getCreditLimitMinimumAmount() {
        return minimumAmount;
    }

    /**
     * Gets eligibility details.
     *
     * @return the eligibility details
     */
    public PncpayManageCreditLimitEligibilityDetails getEligibilityDetails() {
        return eligibility;
    }

    /**
     * Sets credit limit.
     *
     * @param creditLimit the credit limit
     */
    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * Sets credit limit minimum amount.
     *
     * @param minimumAmount the minimum amount
     */
    public void setCreditLimitMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}
