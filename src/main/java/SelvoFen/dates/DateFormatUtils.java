package SelvoFen.dates;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.Helpers.DateUtils2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/** Dates the server sends as ISO text, shown in a given pattern. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /**
     * The date (an ISO offset date-time, local date-time or date, e.g. "2024-03-05") in the pattern
     * (e.g. "MM/dd/yyyy" gives "03/05/2024"); no date gives "", a text that is not an ISO date is
     * shown as it is.
     */
    @NonNull
    public static String format(@Nullable String date, @NonNull String pattern) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, Locale.US);
        try {
            return OffsetDateTime.parse(date).format(formatter);
        } catch (DateTimeParseException notOffset) {
            try {
                return LocalDateTime.parse(date).format(formatter);
            } catch (DateTimeParseException notLocalDateTime) {
                try {
                    return LocalDate.parse(date).format(formatter);
                } catch (DateTimeParseException notDate) {
                    return date;
                }
            }
        }
    }

    /** "March 5, 2024" (DateUtils2's long month-day-year form). */
    @NonNull
    public static DateTimeFormatter getLongMonthDayYearFormatter() {
        return DateUtils2.getLongMonthDayYearFormatter();
    }
}
