package SelvoFen.calendar4;

import java.time.DayOfWeek;
import java.time.format.TextStyle;

import java.util.Locale;

/** Uses the short display name of the day of week in the default locale. */
public final class ShortWeekdayFormatter implements WeekdayFormatter {

    @Override
    public CharSequence format(DayOfWeek weekDay) {
        // The default locale is read on every call, so a locale change applies to the next label.
        return weekDay.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
