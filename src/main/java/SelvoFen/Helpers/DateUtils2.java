package SelvoFen.Helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import SelvoFen.dates.DateTimeUtils;

/**
 * Date formatters and day checks shared by the screens. Days are counted in the bank's time zone
 * (US Eastern); the formatters use US English month and day names.
 */
public class DateUtils2 {

    public static final ZoneId EASTERN = ZoneId.of("America/New_York");

    /** "12/31/2024" */
    private static final DateTimeFormatter NUMERIC = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    /** "December 31, 2024" */
    public static final DateTimeFormatter longMonthDayYearFormatter =
            DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US);

    /** "2024-12-31", the form the server's requests take. */
    private static final DateTimeFormatter ISO_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    protected DateUtils2() {
    }

    /* Formatters */
    public static DateTimeFormatter getNumericDateFormatter() {
        return NUMERIC;
    }

    public static DateTimeFormatter getDateFormatter() {
        return NUMERIC;
    }

    public static DateTimeFormatter displayFormatter() {
        return NUMERIC;
    }

    public static DateTimeFormatter getLongMonthDayYearFormatter() {
        return longMonthDayYearFormatter;
    }

    /** "Dec 31, 2024" */
    public static DateTimeFormatter getMonthDayYearFormatter() {
        return DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    }

    /** "December 31" */
    public static DateTimeFormatter getMonthDayFormatter() {
        return DateTimeFormatter.ofPattern("MMMM d", Locale.US);
    }

    /** "Tuesday, December 31" */
    public static DateTimeFormatter getMonthDayNameFormatter() {
        return DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US);
    }

    /** "Dec 31" */
    public static DateTimeFormatter getMonthDayShortFormatter() {
        return DateTimeFormatter.ofPattern("MMM d", Locale.US);
    }

    /** "12/31" */
    public static DateTimeFormatter getMonth2DayFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd", Locale.US);
    }

    /** "December 2024" */
    public static DateTimeFormatter getMonthYearFormatter() {
        return DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
    }

    public static DateTimeFormatter getIsoDateFormatter() {
        return ISO_DATE;
    }

    public static DateTimeFormatter dateFormatter() {
        return ISO_DATE;
    }

    public static DateTimeFormatter getDashDateFormatter() {
        return ISO_DATE;
    }

    public static DateTimeFormatter getIsoLocalDateTimeFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    public static DateTimeFormatter isoDateTimeFormatter() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }

    public static DateTimeFormatter getIsoOffsetFormatter() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }

    /** Parses and formats ISO timestamps, with or without an offset. */
    public static DateTimeFormatter getDateTimeFormatter() {
        return DateTimeFormatter.ISO_DATE_TIME;
    }

    /* Formatting */
    public static String formatLongDate(@NonNull OffsetDateTime date) {
        return longMonthDayYearFormatter.format(date);
    }

    public static String formatAsFullFormMonthDayCommaYear(@NonNull OffsetDateTime date) {
        return longMonthDayYearFormatter.format(date);
    }

    /** The today text for a date that falls today, else the long date. */
    public static String formatDateUnlessToday(@NonNull OffsetDateTime date, String todayText) {
        return isToday(date) ? todayText : formatLongDate(date);
    }

    public static String formatNumericDate(@NonNull OffsetDateTime date) {
        return NUMERIC.format(date);
    }

    public static String formatIsoDate(@NonNull OffsetDateTime date) {
        return ISO_DATE.format(date);
    }

    public static String formatAsYearMonthDay(@NonNull OffsetDateTime date) {
        return ISO_DATE.format(date);
    }

    /** The date as the search request takes it; null (a filter that is not set) stays null. */
    public static String formatRequestDate(@Nullable OffsetDateTime date) {
        return date == null ? null : ISO_DATE.format(date);
    }

    /** The full timestamp with its offset, as the contract endpoints take it. */
    public static String formatContractRequestDate(@NonNull OffsetDateTime date) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date);
    }

    public static String formatYear(@NonNull OffsetDateTime date) {
        return String.valueOf(date.getYear());
    }

    /** An ISO timestamp with offset, in the formatter's form. */
    public static String formatIsoWithPattern(@NonNull String isoDateTime, @NonNull DateTimeFormatter formatter) {
        return OffsetDateTime.parse(isoDateTime).format(formatter);
    }

    /** "3:05 pm" for an ISO timestamp with offset. */
    public static String formatTimeLowerCase(@NonNull String isoDateTime) {
        return TIME.format(OffsetDateTime.parse(isoDateTime)).toLowerCase(Locale.US);
    }

    /** "12/31/2024" for an ISO local date-time. */
    public static String formatLocalDateTimeNumeric(@NonNull String isoLocalDateTime) {
        return NUMERIC.format(LocalDateTime.parse(isoLocalDateTime));
    }

    /** "3:05 PM" for an ISO local date-time. */
    public static String formatTimeEastern(@NonNull String isoLocalDateTime) {
        return TIME.format(LocalDateTime.parse(isoLocalDateTime));
    }

    /** "3:05 PM ET" for an ISO timestamp with offset, moved to Eastern time; a local one (the wire details' update time) is taken as it stands. */
    public static String getTimeConvertedToEasternTimeInShortForm(@NonNull String isoDateTime) {
        java.time.temporal.TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parseBest(isoDateTime, OffsetDateTime::from, LocalDateTime::from);
        return TIME.format(time instanceof OffsetDateTime ? ((OffsetDateTime) time).atZoneSameInstant(EASTERN) : time) + " ET";
    }

    /** The zone's offset from UTC now (with daylight time when in effect), in whole hours (truncated), e.g. "-4". */
    public static String formatUtcOffsetHours(@NonNull TimeZone zone) {
        int hours = zone.getOffset(System.currentTimeMillis()) / (int) TimeUnit.HOURS.toMillis(1);
        return new DecimalFormat("0.##").format(hours);
    }

    public static String currentDateEastern() {
        return NUMERIC.format(nowEastern());
    }

    public static String getLocalDateConvertedToEasternTimeInNumberedDateUs() {
        return currentDateEastern();
    }

    public static String currentTimeEastern() {
        return TIME.format(nowEastern());
    }

    public static String currentTimestampLocal() {
        return LocalDateTime.now().toString();
    }

    public static String currentYear() {
        return String.valueOf(nowEastern().getYear());
    }

    public static String getLastYearString() {
        return String.valueOf(nowEastern().getYear() - 1);
    }

    /* Parsing and conversion */
    /** The date part of an ISO date or date-time ("2024-12-31" or "2024-12-31T10:00:00Z"). */
    public static LocalDate parseIsoLocalDate(@NonNull String date) {
        return LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date, ISO_DATE);
    }

    /** The start of that day in Eastern time. */
    public static OffsetDateTime parseIsoDate(@NonNull String date) {
        return toOffsetDateTime2(parseIsoLocalDate(date));
    }

    public static OffsetDateTime nowEastern() {
        return OffsetDateTime.now(EASTERN);
    }

    public static LocalDate toEasternDate(@NonNull OffsetDateTime date) {
        return date.atZoneSameInstant(EASTERN).toLocalDate();
    }

    /** The start of the day in Eastern time. */
    public static OffsetDateTime toOffsetDateTime2(@NonNull LocalDate date) {
        return date.atStartOfDay(EASTERN).toOffsetDateTime();
    }

    public static OffsetDateTime toOffsetDateTime(@NonNull LocalDate date) {
        return toOffsetDateTime2(date);
    }

    /** A date in the long form ("December 31, 2024"), as the date pickers show it: its day's start. */
    public static OffsetDateTime parseDateWithFormatter(@NonNull String date) {
        return toOffsetDateTime2(LocalDate.parse(date, longMonthDayYearFormatter));
    }

    /** The calendar day of a date, in this device's zone. */
    public static LocalDate convertOffsetDateTimeToLocalMidnight(@NonNull OffsetDateTime date) {
        return date.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    public static OffsetDateTime toOffsetDateTimeFromDate(@NonNull Date date) {
        return date.toInstant().atZone(EASTERN).toOffsetDateTime();
    }

    @Nullable
    public static OffsetDateTime toOffsetDateTimeOrNull(long epochMilli) {
        return DateTimeUtils.toOffsetDateTimeOrNull(epochMilli);
    }

    /** Far enough ahead to stand for "no end date". */
    public static OffsetDateTime getFarFutureDate() {
        return toOffsetDateTime2(LocalDate.of(2099, 12, 31));
    }

    /* Checks (days in Eastern time) */
    public static boolean isToday(@NonNull OffsetDateTime date) {
        return toEasternDate(date).isEqual(toEasternDate(nowEastern()));
    }

    public static boolean isTomorrow(@NonNull OffsetDateTime date) {
        return toEasternDate(date).isEqual(toEasternDate(nowEastern()).plusDays(1));
    }

    public static boolean isSameDay(@NonNull OffsetDateTime first, @NonNull OffsetDateTime second) {
        return toEasternDate(first).isEqual(toEasternDate(second));
    }

    /** Both null, or the same instant. */
    public static boolean areEqual(@Nullable OffsetDateTime first, @Nullable OffsetDateTime second) {
        return first == null ? second == null : second != null && first.isEqual(second);
    }

    public static boolean isCurrentMonth(@NonNull LocalDate date) {
        return YearMonth.from(date).equals(YearMonth.from(toEasternDate(nowEastern())));
    }

    public static boolean isCurrentMonth(@NonNull YearMonth month) {
        return month.equals(YearMonth.from(toEasternDate(nowEastern())));
    }

    public static boolean isDecember31(@NonNull OffsetDateTime date) {
        LocalDate day = toEasternDate(date);
        return day.getMonthValue() == 12 && day.getDayOfMonth() == 31;
    }

    public static boolean isOnOrBeforeToday(@NonNull String date) {
        return !parseIsoLocalDate(date).isAfter(toEasternDate(nowEastern()));
    }

    public static boolean isDateStringTomorrow(@NonNull String date) {
        return parseIsoLocalDate(date).isEqual(toEasternDate(nowEastern()).plusDays(1));
    }

    /** An ISO timestamp with offset that is already past. */
    public static boolean isInPast(@NonNull String isoDateTime) {
        return OffsetDateTime.parse(isoDateTime).isBefore(OffsetDateTime.now());
    }

    /* Business days: not Saturday, Sunday or a holiday (holidays as numeric dates, MM/dd/yyyy) */
    /** The first business day after the given day, as the start of that day in Eastern time. */
    public static OffsetDateTime nextBusinessDay(@NonNull OffsetDateTime from, @Nullable List<String> holidays) {
        return toOffsetDateTime2(toEasternDate(getValidBusinessDate(from.plusDays(1), holidays)));
    }

    /** The date itself when it is a business day, else the next one. */
    public static OffsetDateTime getValidBusinessDate(@NonNull OffsetDateTime date, @Nullable List<String> holidays) {
        OffsetDateTime day = date;
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                || (holidays != null && holidays.contains(NUMERIC.format(day)))) {
            day = day.plusDays(1);
        }
        return day;
    }
}
