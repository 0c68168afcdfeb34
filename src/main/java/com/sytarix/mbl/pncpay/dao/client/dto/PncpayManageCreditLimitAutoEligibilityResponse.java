package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Pncpay Manage Credit Limit Auto Eligibility Response.
 */
public class PncpayManageCreditLimitAutoEligibilityResponse {
    /**
     * This field has no setter. It stays false unless the parsed JSON supplies it.
     */
    private boolean autoIncreaseEligibility;


    /**
     * Detects if is auto increase eligibility.
     *
     * @return the boolean
     */
    public boolean isAutoIncreaseEligibility() {
        return autoIncreaseEligibility;
    }
}
