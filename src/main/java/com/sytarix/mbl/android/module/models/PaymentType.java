/*
 * Names payment-amount choices as one-letter string codes on a source-retained annotation, so
 * after compilation only the constant values remain, not the annotation.
 */
package com.sytarix.mbl.android.module.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentType {
    public static final String CURRENT_BALANCE = "C";
    public static final String LAST_STATEMENT_BALANCE = "S";
    public static final String MINIMUM_PAYMENT_DUE = "M";
    public static final String NONE = "N";
    public static final String OTHER_AMOUNT = "P";
    public static final String OTHER_AMOUNT1 = "T";
}
