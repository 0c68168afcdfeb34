package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * The type Pncpay manage credit limit eligibility details.
 */
public class PncpayManageCreditLimitEligibilityDetails {

    /**
     * Accessed through isAutoIncreaseEligibility and setAutoIncreaseEligibility rather than under
     * the field name.
     */
    private boolean autoIncrease;
    /**
     * decrease and increase have no setters and stay null when the response lacks them. Check for
     * null before using their accessors.
     */
    private PncpayManageCreditLimitEligibility decrease;
    private PncpayManageCreditLimitEligibility increase;

    /**
     * Gets decrease eligibity.
     *
     * @return the decrease eligibity
     */
    public PncpayManageCreditLimitEligibility getDecreaseEligibity() {
        return decrease;
    }

    /**
     * Gets increase eligibity.
     *
     * @return the increase eligibity
     */
    public PncpayManageCreditLimitEligibility getIncreaseEligibity() {
        return increase;
    }

    /**
     * Is auto increase eligibility boolean.
     *
     * @return the boolean
     */
    public boolean isAutoIncreaseEligibility() {
        return autoIncrease;
    }

    /**
     * Sets auto increase eligibility.
     *
     * @param autoIncrease the auto increase
     */
    public void setAutoIncreaseEligibility(boolean autoIncrease) {
        this.autoIncrease = autoIncrease;
    }
}
