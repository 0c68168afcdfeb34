package com.sytarix.mbl.android.lib.materialcalendarview;

/**
 * What one page of a {@link MaterialCalendarView} shows: a whole month, or one week.
 */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
