/*
 * Holds the Type string-constant annotation for the two card classifications, BUSINESS and
 * CONSUMER, kept only for compile-time lint checks.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Card classification type e.g. business or consumer.
 */
public class PncpayCardClassificationType {

    @StringDef({Type.BUSINESS, Type.CONSUMER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String BUSINESS = "BUSINESS";
        String CONSUMER = "CONSUMER";
    }
}
