/*
 * Lists the token status strings used across the pncpay wallet model, and maps a raw status name
 * onto a small subset of them.
 */
package com.sytarix.mbl.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayWalletTokenStatus {


    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

        String ACTIVE = "ACTIVE";
        String SUSPENDED = "SUSPENDED";
        String DEFAULT_CARD_SUSPENDED = "DEFAULT_CARD_SUSPENDED";
        String INACTIVE = "INACTIVE";
        String DEFAULT_CARD = "DEFAULT_CARD";
        String PENDING_ACTIVATION = "PENDING_ACTIVATION";
        String SHOW_OTHER_DEVICES = "SHOW_OTHER_DEVICES";
        String HIDDEN = "HIDDEN";
        String LOADING = "LOADING";
        String NOT_FOUND = "NOT_FOUND";
        String UNDEFINED = "UNDEFIENED";
    }

    /**
     * Matching is exact and case-sensitive. For example, "SUSPENDED" returns SUSPENDED, "" or null
     * returns UNDEFINED, and "DEFAULT_CARD" or "active" returns NOT_FOUND, because only ACTIVE,
     * SUSPENDED and INACTIVE are recognized.
     */
    public static String getByName(String status) {
        if (status == null || status.isEmpty()) return Status.UNDEFINED;
        switch (status) {
            case Status.ACTIVE:
                return Status.ACTIVE;
            case Status.SUSPENDED:
                return Status.SUSPENDED;
            case Status.INACTIVE:
                return Status.INACTIVE;
            default:
                return Status.NOT_FOUND;
        }
    }
}
