/*
 * Two consent constants, each carrying the text that getConsent returns: "Yes" for YES and "No"
 * for NO.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

public enum Consent {
    YES("Yes"),
    NO("No");

    private final String consent;

    Consent(String consent) {
        this.consent = consent;
    }

    public String getConsent() {
        return consent;
    }
}
