package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Response token object
 */
public class PncpayTokenDashboardToken {
    private PncpayTokenDashboardTokenDevice device;
    private String last4Token;
    /**
     * Holds the raw server value. Only getState applies the UNDEFINED fallback, so the other
     * getters may return null.
     */
    private String state;
    private String tokenReferenceId;

    /**
     * Gets device.
     *
     * @return the device
     */
    public PncpayTokenDashboardTokenDevice getDevice() {
        return device;
    }

    /**
     * Gets last 4 token.
     *
     * @return the last 4 token
     */
    public String getLast4Token() {
        return last4Token;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public String getState() {
        // A null or empty state reads as UNDEFINED, so this never returns null. Any other unlisted
        // string is returned as it is.
        return (this.state == null || this.state.isEmpty()) ? TokenState.UNDEFINED : this.state;
    }

    /**
     * Gets token reference id.
     *
     * @return the token reference id
     */
    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    /**
     * Sets device.
     *
     * @param device the device
     */
    public void setDevice(PncpayTokenDashboardTokenDevice device) {
        this.device = device;
    }

    /**
     * Sets last 4 token.
     *
     * @param last4Token the last 4 token
     */
    public void setLast4Token(String last4Token) {
        this.last4Token = last4Token;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Sets token reference id.
     *
     * @param tokenReferenceId the token reference id
     */
    public void setTokenReferenceId(String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    /**
     * Annotation for the enumeration of different States used for
     * PnCPay Card Dashboard Tokens
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TokenState {
        /**
         * These are exact uppercase strings. A state that differs only in case matches none of
         * them.
         */
        String UNDEFINED = "UNDEFINED";
        String ACTIVE = "ACTIVE";
        String INACTIVE = "INACTIVE";
        String SUSPENDED = "SUSPENDED";
        String DEACTIVATED = "DEACTIVATED";
    }
}
