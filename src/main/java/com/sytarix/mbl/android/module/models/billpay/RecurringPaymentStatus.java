/*
 * String constants for the status of a recurring payment schedule; source retention keeps the
 * annotation out of compiled classes.
 */
package com.sytarix.mbl.android.module.models.billpay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecurringPaymentStatus {
    String ACTIVE = "ACTIVE";
    String INACTIVE = "INACTIVE";
    String TERMINATED = "TERMINATED";
}
