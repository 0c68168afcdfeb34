/*
 * Holds the result of a token activation: the status, display name, last four digits, the token
 * and the token requester id. Every field is set through a plain setter, but the status is
 * normalized on read, so a missing value comes back as UNDEFINED instead of null.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayTokenActivateResponse {

    private String activationStatus;
    private String displayName;
    private String panLast4;
    private String token;
    private String tokenRequesterId;

    @Status
    public String getActivationStatus() {
        // Both null and "" become "UNDEFINED"; any other string, including one outside the Status
        // constants, is returned as is.
        if (activationStatus == null || activationStatus.isEmpty()) {
            return Status.UNDEFINED;
        }
        return activationStatus;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPanLast4() {
        return panLast4;
    }

    public String getToken() {
        return token;
    }

    public String getTokenRequesterId() {
        return tokenRequesterId;
    }

    public void setActivationStatus(String activationStatus) {
        this.activationStatus = activationStatus;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPanLast4(String panLast4) {
        this.panLast4 = panLast4;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenRequesterId(String tokenRequesterId) {
        this.tokenRequesterId =tokenRequesterId;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String FAILURE = "FAILURE";
        String UNDEFINED = "UNDEFINED";
    }
}
