package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type data class that defines what actions can been taken on a card.
 */
public class PncpayTokenActionType {

    /**
     * Source-only retention means this is checked at compile time only. Note that the values are
     * lowercase.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String SUSPEND = "suspend";
        String RESUME = "resume";
    }
}
