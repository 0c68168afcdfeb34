/*
 * Groups string constants for transaction status in a source-retention annotation, so they add
 * nothing at runtime.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayTransactionStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String PENDING = "PENDING";
        String POSTED = "POSTED";
    }

}
