/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The card-read report's constants.
 */
package com.tortebex.easylink.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ReportConstant {

    /** Where a card read came from: 0 chip, 1 contactless, 2 swipe, 3 keyed. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReadCardStatus {
    }
}
