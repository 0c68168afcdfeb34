/*
 * Wraps a FICO eligibility status string as flow data; the expected values are the FicoStatus
 * constants.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayFicoEligibilityStatus implements PncpayFlowData {
    private String mStatus;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FicoStatus {
        public static final String FIRST_TIME = "FIRST_TIME";
        public static final String NOT_ELIGIBLE = "NOT_ELIGIBLE";
        public static final String OPTED_IN = "OPTED_IN";
        public static final String OPTED_OUT = "OPTED_OUT";
        public static final String UNDEFINED = "UNDEFINED";
    }

    public PncpayFicoEligibilityStatus(String status) {
        this.mStatus = status;
    }

    public String getStatusFlowData() {
        String status = this.mStatus;
        // Null or empty input reads back as UNDEFINED. Any other string is returned unchanged,
        // including one outside FicoStatus, so "OPTED_IN" stays "OPTED_IN".
        return (status == null || status.isEmpty()) ? FicoStatus.UNDEFINED : this.mStatus;
    }
}
