/*
 * Groups the token status strings as constants. The annotation is kept only in source, so it
 * serves compile-time checks and leaves nothing at runtime.
 */
package com.sytarix.mbl.pncpay.intergration.androidpay.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Container for Android Pay token status values.
 */
public class PncpayAndroidPayTokenStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String ACTIVATING = "ACTIVATING";
        String ACTIVE = "ACTIVE";
        String DEFAULT_CARD = "DEFAULT_CARD";
        String LOADING = "LOADING";
        String NOT_FOUND = "NOT_FOUND";
        String SUSPENDED = "SUSPENDED";
    }
}
