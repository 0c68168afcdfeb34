/*
 * Holds the two schedule-type strings, one time and recurring, that payment page data compares.
 */
package com.sytarix.mbl.functionality.model.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentScheduleType {
    String ONE_TIME_ONLY = "one time";
    String RECURRING = "recurring";
}
