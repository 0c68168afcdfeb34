package SelvoFen.dates;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/**
 * All helpers here treat 0 as "no value", so the instant at epoch millisecond 0 cannot round-trip
 * through them.
 */
public abstract class DateTimeUtils {

    /**
     * Convert OffsetDateTime to a long time in milliseconds.
     *
     * @param offsetDateTime The OffsetDateTime to extract the time from.
     * @return The time in EpochMilli, or zero if null is passed.
     */
    public static long toEpochMillis(OffsetDateTime offsetDateTime) {
        long millis = 0;
        // A null input maps to 0, which toOffsetDateTimeOrNull turns back into null.
        if (offsetDateTime != null) {
            millis = offsetDateTime.toInstant().toEpochMilli();
        }
        return millis;
    }

    /**
     * Truncates a long to the beginning of the day, dropping off the hours, minutes, seconds, etc.
     * This method truncates to the beginning of the day in the UTC timezone, not local timezone.
     * @param currentLong The time in EpochMilli you want to truncate.
     * @return The truncated time.
     */
    public static Instant truncateToDay(long currentLong) {
        Instant instant = Instant.ofEpochMilli(currentLong);
        // Instant truncation is always done in UTC. For example, 1_700_000_000_000 becomes
        // 1_699_920_000_000, a multiple of 86_400_000.
        return instant.truncatedTo(ChronoUnit.DAYS);
    }

    /**
     * Truncates current time (now) to the beginning of the day, dropping off the hours, minutes, seconds,
     * etc. This method truncates to the beginning of the day in the UTC timezone, not local timezone.
     * @return The truncated current time.
     */
    public static long todayStartMillis() {
        return truncateToDay(Instant.now().toEpochMilli()).toEpochMilli();
    }

    /**
     * Converts a long containing the time in EpochMilli to an OffsetDateTime in the system timezone.
     * Similar to toOffsetDateTimeOrNow, but returns null instead of the start of the current day if
     * zero is passed, for functions that can accept nulls.
     * @param epochMilli The time in EpochMilli
     * @return An OffsetDateTime in the system timezone at the indicated time, or null if zero is passed.
     */
    public static OffsetDateTime toOffsetDateTimeOrNull(long epochMilli) {
        if (epochMilli == 0) {
            return null;
        } else {
            return OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), ZoneId.systemDefault());
        }
    }

    /**
     * Converts a long containing the time in EpochMilli to an OffsetDateTime in the system timezone.
     * Similar to toOffsetDateTimeOrNull, but returns the start of the current day instead of null if
     * zero is passed.
     * @param epochMilli The time in EpochMilli
     * @return An OffsetDateTime in the system timezone at the indicated time, or the start of the current
     * day if zero is passed.
     */
    public static OffsetDateTime toOffsetDateTimeOrNow(long epochMilli) {
        OffsetDateTime dateTime;
        if (epochMilli == 0) {
            // This truncates to local midnight in the system zone, unlike
            // todayStartOffsetDateTime, which uses UTC midnight.
            dateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS);
        } else {
            dateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), ZoneId.systemDefault());
        }
        return dateTime;
    }

    /**
     * Returns an OffsetDateTime object in the system timezone representing the beginning of the
     * current day in the UTC timezone.  This method calls toOffsetDateTimeOrNull().
     * @return An OffsetDateTime object representing the beginning of the day.
     */
    public static OffsetDateTime todayStartOffsetDateTime() {
        // In zones west of UTC, UTC midnight falls on the previous local date. The argument is
        // never 0 here, so the result is not null.
        return toOffsetDateTimeOrNull(truncateToDay(Instant.now().toEpochMilli()).toEpochMilli());
    }

    /** todayStartOffsetDateTime, as the travel itinerary's date checks call it. */
    public static OffsetDateTime today() {
        return todayStartOffsetDateTime();
    }

    /** toEpochMillis, as the travel itinerary stores its dates. */
    public static long toMillis(OffsetDateTime offsetDateTime) {
        return toEpochMillis(offsetDateTime);
    }
}
