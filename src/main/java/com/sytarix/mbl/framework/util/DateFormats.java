package com.sytarix.mbl.framework.util;

import org.e.a.b.b_2;
import org.e.a.g;
import org.e.a.k;
import org.threeten.bp.LocalDate;

/**
 * The app's date formats, and the conversions between the calendar's days (ThreeTen LocalDate)
 * and the app's dates (org.e.a.k, ThreeTen's ZonedDateTime under its shortened name).
 */
public final class DateFormats {

    private static final String DISPLAY_PATTERN = "MM/dd/yyyy";

    private DateFormats() {
    }

    /** Month, day and year, as 03/09/2024. */
    public static b_2 displayFormat() {
        return b_2.a(DISPLAY_PATTERN);
    }

    /** The start of the day in this device's time zone. */
    public static k fromLocalDate(LocalDate date) {
        return g.a(date.toString()).a(k.a().b());
    }

    public static LocalDate toLocalDate(k date) {
        return date.i();
    }

    /** True when both fall on the same calendar day, whatever their times. */
    public static boolean isSameDay(k first, k second) {
        return first.i().isEqual(second.i());
    }
}
