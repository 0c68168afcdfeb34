/*
 * Groups the two transaction status strings as source-retained annotation constants.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayTransactionStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String PENDING = "PENDING";
        String POSTED = "POSTED";
    }
}
