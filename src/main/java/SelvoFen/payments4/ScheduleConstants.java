/*
 * String constants for payment scheduling and date display, held as compile-time fields; INSTANCE
 * is a singleton with no state.
 */
package SelvoFen.payments4;

import org.jetbrains.annotations.NotNull;

public final class ScheduleConstants {
    @NotNull
    public static final String oneTime = "OneTime";
    @NotNull
    public static final String empty = "";
    /**
     * The four-character text null, which is not the same as the empty constant above.
     */
    @NotNull
    public static final String nullValue = "null";
    @NotNull
    public static final String monthlyPaymentPastDue = "MonthlyPaymentPastDue";
    @NotNull
    public static final String monthlyPaymentNextDue = "MonthlyPaymentNextDue";
    @NotNull
    public static final String today = "Today";
    @NotNull
    public static final String oneTimeOnly = "One-Time Only";
    /**
     * DateTimeFormatter pattern: a four-digit year, then a two-digit month and day, joined by
     * hyphens.
     */
    @NotNull
    public static final String isoDatePattern = "yyyy-MM-dd";
    /**
     * Full month name, a two-digit day, a comma, then a four-digit year.
     */
    @NotNull
    public static final String longDatePattern = "MMMM dd, yyyy";

    @NotNull
    public static final ScheduleConstants INSTANCE = new ScheduleConstants();
}
