/*
 * Computes a turn-off time relative to a given moment and provides date helpers. Companion.forTime
 * picks a subclass from the hour of the given time: before 6 it gives the same day's 05:59:59 as
 * turn-off, from 6 up to 22 it gives 22:00:00 that day, and from 22 on it gives 05:59:59 on the
 * next day. In each subclass the turn-on time is the given moment itself. The static formatDate,
 * formatDateString and parseUtcDateTime forward to the companion and serve the adapter's group
 * headers.
 */
package SelvoFen.lowcashmode4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class TurnOffSchedule {
    public static final int EVENING_HOUR = 22;
    public static final int LAST_HOUR_BEFORE_TURN_ON = 5;
    public static final int LAST_MINUTE = 59;
    public static final int LAST_SECOND = 59;
    public static final long ONE_DAY = 1;
    public static final int ZERO_HOUR = 0;
    public static final int ZERO_MINUTE = 0;
    public static final int ZERO_SECOND = 0;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Pattern formatDateString expects its input in; SHORT_DATE_PATTERN is what both formatting
     * helpers print.
     */
    @NotNull
    public static final String LONG_DATE_PATTERN = "MM/dd/yyyy";
    @NotNull
    public static final String SHORT_DATE_PATTERN = "MM/dd/yy";
    /**
     * Same zone id string that parseUtcDateTime converts into.
     */
    @NotNull
    public static final String TIME_ZONE_ID = "America/New_York";
    public static final int TURN_OFF_HOUR = 22;
    public static final int TURN_ON_HOUR = 6;

    /**
     * Static forwarder to the companion, so Java callers such as the adapter need no Companion
     * reference.
     */
    @JvmStatic
    @NotNull
    public static final String formatDate(@NotNull ZonedDateTime date) {
        return Companion.formatDate(date);
    }

    @JvmStatic
    @NotNull
    public static final String formatDateString(@NotNull String date) {
        return Companion.formatDateString(date);
    }

    @JvmStatic
    @NotNull
    public static final ZonedDateTime parseUtcDateTime(@NotNull String utcDateTime) {
        return Companion.parseUtcDateTime(utcDateTime);
    }

    public TurnOffSchedule() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Uses the hour in whatever zone the argument carries, with no conversion; 03:10 gives
         * SecondBeforeSixAmTurnOn, 14:30 gives TenPmTurnOff and 23:40 gives
         * SecondBeforeSixAmTurnOnNextDay.
         */
        @NotNull
        public final TurnOffSchedule forTime(@NotNull ZonedDateTime current) {
            Intrinsics.checkNotNullParameter(current, "current");
            int hour = current.getHour();
            if (hour >= 0 && hour < 6) {
                return new SecondBeforeSixAmTurnOn(current);
            }
            if (6 <= hour && hour < 22) {
                return new TenPmTurnOff(current);
            }
            return new SecondBeforeSixAmTurnOnNextDay(current);
        }

        @JvmStatic
        @NotNull
        public final String formatDate(@NotNull ZonedDateTime date) {
            Intrinsics.checkNotNullParameter(date, "date");
            // Prints month, day and two-digit year only, with no time of day, so an expiry moment
            // shows as a date.
            DateTimeFormatter dateTimeFormatter = createFormatter(TurnOffSchedule.SHORT_DATE_PATTERN);
            String format = dateTimeFormatter.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        @JvmStatic
        @NotNull
        public final String formatDateString(@NotNull String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            // Input must match MM/dd/yyyy or parse throws DateTimeParseException; the parsed
            // fields are then printed as MM/dd/yy, dropping the century.
            String format = createFormatter(TurnOffSchedule.SHORT_DATE_PATTERN).format(createFormatter(TurnOffSchedule.LONG_DATE_PATTERN).parse(date));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        @JvmStatic
        @NotNull
        public final ZonedDateTime parseUtcDateTime(@NotNull String utcDateTime) {
            Intrinsics.checkNotNullParameter(utcDateTime, "utcDateTime");
            // ISO_OFFSET_DATE_TIME needs an explicit offset such as Z or +00:00 in the text; the
            // instant is kept and only the zone changes, so 03:00 at offset Z becomes 22:00 or
            // 23:00 New York time depending on daylight saving.
            ZonedDateTime atZone = OffsetDateTime.parse(utcDateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().atZone(ZoneId.of("America/New_York"));
            Intrinsics.checkNotNullExpressionValue(atZone, "atZone(...)");
            return atZone;
        }

        /**
         * Each call creates a new formatter using the default locale.
         */
        public final DateTimeFormatter createFormatter(String pattern) {
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(pattern);
            Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
            return ofPattern;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public abstract ZonedDateTime getTurnOffTime();

    @NotNull
    public abstract ZonedDateTime getTurnOnTime();

    public TurnOffSchedule(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Chosen by forTime for hours 0 through 5; turn-off falls on the same calendar day.
     */
    public static final class SecondBeforeSixAmTurnOn extends TurnOffSchedule {
        @NotNull
        public final ZonedDateTime currentZonedDateTime;

        /**
         * Mask bit 1 keeps the original time and ignores the argument; the marker is not read.
         */
        public static SecondBeforeSixAmTurnOn copyWithDefaults(SecondBeforeSixAmTurnOn original, ZonedDateTime currentZonedDateTime, int mask, Object marker) {
            return original.copy((mask & 1) != 0 ? original.currentZonedDateTime : currentZonedDateTime);
        }

        public SecondBeforeSixAmTurnOn(@NotNull ZonedDateTime currentZonedDateTime) {
            super(null);
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            this.currentZonedDateTime = currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOnTime() {
            return this.currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOffTime() {
            // withHour, withMinute and withSecond leave the nanosecond field alone, so an input
            // carrying a fraction of a second gives 05:59:59 plus that fraction.
            ZonedDateTime withHour = getTurnOnTime().withHour(5);
            ZonedDateTime withMinute = withHour.withMinute(59);
            ZonedDateTime withSecond = withMinute.withSecond(59);
            Intrinsics.checkNotNullExpressionValue(withSecond, "withSecond(...)");
            return withSecond;
        }

        @NotNull
        public final ZonedDateTime component1() {
            return this.currentZonedDateTime;
        }

        @NotNull
        public final SecondBeforeSixAmTurnOn copy(@NotNull ZonedDateTime currentZonedDateTime) {
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            return new SecondBeforeSixAmTurnOn(currentZonedDateTime);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SecondBeforeSixAmTurnOn)) {
                return false;
            }
            // ZonedDateTime equality compares local date-time, offset and zone, so the same
            // instant held in two zones is not equal.
            return Intrinsics.areEqual(this.currentZonedDateTime, ((SecondBeforeSixAmTurnOn) other).currentZonedDateTime);
        }

        @Override
        public int hashCode() {
            return this.currentZonedDateTime.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            ZonedDateTime zonedDateTime = this.currentZonedDateTime;
            return "SecondBeforeSixAmTurnOnTime(currentZonedDateTime=" + zonedDateTime + ")";
        }
    }

    /**
     * Chosen by forTime for hours 22 and 23; turn-off falls on the following day.
     */
    public static final class SecondBeforeSixAmTurnOnNextDay extends TurnOffSchedule {
        @NotNull
        public final ZonedDateTime currentZonedDateTime;

        public static SecondBeforeSixAmTurnOnNextDay copyWithDefaults(SecondBeforeSixAmTurnOnNextDay original, ZonedDateTime currentZonedDateTime, int mask, Object marker) {
            return original.copy((mask & 1) != 0 ? original.currentZonedDateTime : currentZonedDateTime);
        }

        public SecondBeforeSixAmTurnOnNextDay(@NotNull ZonedDateTime currentZonedDateTime) {
            super(null);
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            this.currentZonedDateTime = currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOnTime() {
            return this.currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOffTime() {
            // The day is added before the clock fields are set, so 23:40 gives 05:59:59 on the
            // next date; plusDays works on the local date-time, keeping the clock time across a
            // daylight-saving change.
            ZonedDateTime plusDays = getTurnOnTime().plusDays(1);
            ZonedDateTime withHour = plusDays.withHour(5);
            ZonedDateTime withMinute = withHour.withMinute(59);
            ZonedDateTime withSecond = withMinute.withSecond(59);
            Intrinsics.checkNotNullExpressionValue(withSecond, "withSecond(...)");
            return withSecond;
        }

        @NotNull
        public final ZonedDateTime component1() {
            return this.currentZonedDateTime;
        }

        @NotNull
        public final SecondBeforeSixAmTurnOnNextDay copy(@NotNull ZonedDateTime currentZonedDateTime) {
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            return new SecondBeforeSixAmTurnOnNextDay(currentZonedDateTime);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SecondBeforeSixAmTurnOnNextDay)) {
                return false;
            }
            return Intrinsics.areEqual(this.currentZonedDateTime, ((SecondBeforeSixAmTurnOnNextDay) other).currentZonedDateTime);
        }

        @Override
        public int hashCode() {
            return this.currentZonedDateTime.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            ZonedDateTime zonedDateTime = this.currentZonedDateTime;
            return "SecondBeforeSixAmTurnOnTimeTheNextDay(currentZonedDateTime=" + zonedDateTime + ")";
        }
    }

    /**
     * Chosen by forTime for hours 6 through 21; turn-off is later the same day.
     */
    public static final class TenPmTurnOff extends TurnOffSchedule {
        @NotNull
        public final ZonedDateTime currentZonedDateTime;

        public static TenPmTurnOff copyWithDefaults(TenPmTurnOff original, ZonedDateTime currentZonedDateTime, int mask, Object marker) {
            return original.copy((mask & 1) != 0 ? original.currentZonedDateTime : currentZonedDateTime);
        }

        public TenPmTurnOff(@NotNull ZonedDateTime currentZonedDateTime) {
            super(null);
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            this.currentZonedDateTime = currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOnTime() {
            return this.currentZonedDateTime;
        }

        @Override
        @NotNull
        public ZonedDateTime getTurnOffTime() {
            // A time of 14:30:15 becomes 22:00:00 on the same date, with any nanoseconds of the
            // input kept.
            ZonedDateTime withHour = getTurnOnTime().withHour(22);
            ZonedDateTime withMinute = withHour.withMinute(0);
            ZonedDateTime withSecond = withMinute.withSecond(0);
            Intrinsics.checkNotNullExpressionValue(withSecond, "withSecond(...)");
            return withSecond;
        }

        @NotNull
        public final ZonedDateTime component1() {
            return this.currentZonedDateTime;
        }

        @NotNull
        public final TenPmTurnOff copy(@NotNull ZonedDateTime currentZonedDateTime) {
            Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
            return new TenPmTurnOff(currentZonedDateTime);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TenPmTurnOff)) {
                return false;
            }
            return Intrinsics.areEqual(this.currentZonedDateTime, ((TenPmTurnOff) other).currentZonedDateTime);
        }

        @Override
        public int hashCode() {
            return this.currentZonedDateTime.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            ZonedDateTime zonedDateTime = this.currentZonedDateTime;
            return "TenPmTurnOffTime(currentZonedDateTime=" + zonedDateTime + ")";
        }
    }
}
