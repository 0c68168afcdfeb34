/*
 * Groups the source-only Type annotation, whose two string constants name the consumer and
 * business card classifications.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayCardClassificationType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String CONSUMER = "CONSUMER";
        String BUSINESS = "BUSINESS";
    }
}
