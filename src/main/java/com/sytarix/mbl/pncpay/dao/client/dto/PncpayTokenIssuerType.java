package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type data class that defines token issue types.
 */
public class PncpayTokenIssuerType {

    /**
     * Lowercase, hyphenated values. Matches are exact strings, so case and hyphens must agree.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String MASTERCARD_TOKEN = "mastercard-tokens";
        String VISA_TOKEN = "visa-tokens";
    }
}
