/*
 * Names each calendar event type as a String constant inside a source-retained annotation, so the
 * values are plain strings at run time and the annotation is gone after compilation.
 */
package com.sytarix.mbl.vwallet.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String PAYDAY = "PAYDAY";
        String DANGER_DAY = "DANGER_DAY";
        String SCHEDULED_BILL = "SCHEDULED_BILL";
        String UNSCHEDULED_BILL = "UNSCHEDULED_BILL";
        String SCHEDULED_CC_PAYMENT = "SCHEDULED_CC_PAYMENT";
        String UNSCHEDULED_CC_PAYMENT = "UNSCHEDULED_CC_PAYMENT";
        String CHECKS_YOU_WROTE = "CHECKS_YOU_WROTE";
        String PRE_AUTH = "PRE_AUTH";
        String UNSCHEDULED_PRE_AUTH = "UNSCHEDULED_PRE_AUTH";
        String BANK_HOLIDAY = "BANK_HOLIDAY";
    }
}
