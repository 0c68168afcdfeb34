/*
 * Groups the low cash mode preference key names and one error message as string constants. The
 * annotation is kept only in source, so it serves purely as a holder of compile-time constants.
 */
package SelvoFen.todo2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Key names and messages used for low cash mode preferences.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LowCashModeKeys {

    String LOW_CASH_MODE_THRESHOLD = "LowCashModeThreshold";
    String EXTRA_TIME_24_HOURS_ALERT = "ExtraTime24HoursRemainingAlert";
    String EXTRA_TIME_12_HOURS_ALERT = "ExtraTime12HoursRemainingAlert";
    String THRESHOLD_AMOUNT = "ThresholdAmount";
    String NO_DEFAULT_PREFERENCES_ERROR = "Error: No default preferences found for low cash mode eligible account";

}
