package SelvoFen.Helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** The date helpers of DateUtils2 under the name some screens use, with the few forms only they call. */
public final class DateUtils extends DateUtils2 {

    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US);

    private DateUtils() {
    }

    public static String formatDate(@NonNull OffsetDateTime date) {
        return getNumericDateFormatter().format(date);
    }

    public static DateTimeFormatter getDisplayDateFormatter() {
        return getNumericDateFormatter();
    }

    public static String getTodayDateString() {
        return currentDateEastern();
    }

    public static boolean isDecember31(@NonNull LocalDate date) {
        return date.getMonthValue() == 12 && date.getDayOfMonth() == 31;
    }

    /** "1/2/2024" or "01/02/2024". */
    public static LocalDate parseSlashDate(@NonNull String date) {
        return LocalDate.parse(date, SLASH);
    }

    /** The last business day before the given day (not Saturday, Sunday or a holiday). */
    public static OffsetDateTime previousBusinessDay(@NonNull OffsetDateTime from, @Nullable List<String> holidays) {
        OffsetDateTime day = from.minusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                || (holidays != null && holidays.contains(getNumericDateFormatter().format(day)))) {
            day = day.minusDays(1);
        }
        return day;
    }
}
