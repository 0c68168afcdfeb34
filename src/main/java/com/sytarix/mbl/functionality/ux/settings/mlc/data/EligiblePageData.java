package com.sytarix.mbl.functionality.ux.settings.mlc.data;

import com.sytarix.mbl.framework.ux.navigation.Page;

/**
 * The mobile location confirmation pages' data: the customer's eligibility id, which the error page
 * reads as its error code (its opener passes the error there).
 */
public class EligiblePageData implements Page {

    private final String eligibilityId;

    public EligiblePageData(String eligibilityId) {
        this.eligibilityId = eligibilityId;
    }

    public String getEligibilityId() {
        return eligibilityId;
    }

    public String getErrorCode() {
        return eligibilityId;
    }
}
