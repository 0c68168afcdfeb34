/*
 * Formats and compares millisecond timestamps. The formatting helpers take an optional pattern
 * that, when non-empty, wins over a DateFormat style constant, and they use the locale from
 * LocaleManager. The day checks compare calendar year, month and day in the default time zone.
 * isTomorrow and isYesterday both reuse the static sharedCalendar, calling clear() after each
 * read.
 */
package SelvoFen.auth3;

import android.text.TextUtils;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    public static Calendar sharedCalendar = Calendar.getInstance();

    public static long startOfDay(long timestamp) {
        if (timestamp >= 0) {
            Calendar calendar = Calendar.getInstance(LocaleManager.getInstance().getLocale());
            calendar.setTimeInMillis(timestamp);
            // Sets the calendar fields for hour of day, minute, second and millisecond to zero, so
            // 14:35:10.250 becomes 00:00:00.000 of the same day in the default time zone.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar.getTimeInMillis();
        }
        throw new IllegalArgumentException("Negative timeStamp " + timestamp);
    }

    /**
     * A non-empty pattern is used as given and both style constants are then ignored.
     */
    public static DateFormat getDateTimeFormat(String pattern, int dateStyle, int timeStyle) {
        Locale locale = LocaleManager.getInstance().getLocale();
        return !TextUtils.isEmpty(pattern) ? new SimpleDateFormat(pattern, locale) : DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
    }

    public static String formatDuration(long durationMillis) {
        if (durationMillis >= 0) {
            // Only minutes and seconds are printed, so whole hours drop out: 3,725,000 ms
            // (1 h 2 min 5 s) prints "02:05".
            SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
            // UTC stops the local offset from shifting the result: in a zone at +05:30, 65,000 ms
            // would print "31:05" instead of "01:05".
            durationFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return durationFormat.format(new Date(durationMillis));
        }
        throw new IllegalArgumentException("Negative durationInMilliseconds " + durationMillis);
    }

    public static String formatDate(String pattern, int style, long timestamp) {
        DateFormat dateInstance;
        Locale locale = LocaleManager.getInstance().getLocale();
        if (!TextUtils.isEmpty(pattern)) {
            dateInstance = new SimpleDateFormat(pattern, locale);
        } else {
            dateInstance = DateFormat.getDateInstance(style, locale);
        }
        return dateInstance.format(new Date(timestamp));
    }

    public static String formatTime(@androidx.annotation.Nullable String pattern, int style, long timestamp) {
        return getTimeFormat(pattern, style).format(new Date(timestamp));
    }

    public static String formatTimeInZone(@androidx.annotation.Nullable String pattern, int style, long timestamp, @androidx.annotation.Nullable String timeZoneId) {
        DateFormat timeFormat = getTimeFormat(pattern, style);
        if (!TextUtils.isEmpty(timeZoneId)) {
            // An unrecognized zone ID makes TimeZone fall back to GMT; a null or empty ID keeps
            // the formatter's default zone.
            timeFormat.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
        }
        return timeFormat.format(new Date(timestamp));
    }

    public static DateFormat getTimeFormat(String pattern, int style) {
        Locale locale = LocaleManager.getInstance().getLocale();
        return !TextUtils.isEmpty(pattern) ? new SimpleDateFormat(pattern, locale) : DateFormat.getTimeInstance(style, locale);
    }

    public static boolean isWithinLastDay(long timestamp) {
        // This is a rolling window of 86,400,000 ms (24 hours), not a calendar day, and timestamps
        // in the future also count.
        return System.currentTimeMillis() - 86400000 < timestamp;
    }

    public static boolean isSameDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);
        // Compares calendar fields, not elapsed time, so 23:59 on one day and 00:01 on the next
        // differ although they are two minutes apart.
        return calendar.get(1) == target.get(1) && calendar.get(2) == target.get(2) && calendar.get(5) == target.get(5);
    }

    public static boolean isTomorrow(long timestamp) {
        sharedCalendar.setTimeInMillis(timestamp);
        int year = sharedCalendar.get(1);
        int month = sharedCalendar.get(2);
        int day = sharedCalendar.get(5);
        sharedCalendar.clear();
        sharedCalendar.setTimeInMillis(System.currentTimeMillis());
        // add rolls over month and year ends, so on 31 December the target is 1 January of the
        // following year.
        sharedCalendar.add(5, 1);
        int tomorrowYear = sharedCalendar.get(1);
        int tomorrowMonth = sharedCalendar.get(2);
        int tomorrowDay = sharedCalendar.get(5);
        sharedCalendar.clear();
        return year == tomorrowYear && month == tomorrowMonth && day == tomorrowDay;
    }

    public static boolean isYesterday(long timestamp) {
        sharedCalendar.setTimeInMillis(timestamp);
        int year = sharedCalendar.get(1);
        int month = sharedCalendar.get(2);
        int day = sharedCalendar.get(5);
        sharedCalendar.clear();
        sharedCalendar.setTimeInMillis(System.currentTimeMillis());
        // Going back one day from 1 March gives the last day of February, whether or not it is a
        // leap year.
        sharedCalendar.add(5, -1);
        int yesterdayYear = sharedCalendar.get(1);
        int yesterdayMonth = sharedCalendar.get(2);
        int yesterdayDay = sharedCalendar.get(5);
        sharedCalendar.clear();
        return year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay;
    }
}
