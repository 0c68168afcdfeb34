/*
 * Static helpers that convert between epoch seconds and Date, and compare two Dates after shifting
 * the first by a number of seconds.
 */
package SelvoFen.date;

import java.util.Date;

public class DateUtils2 {
    public static Date toDate(long seconds) {
        return new Date(seconds * 1000);
    }

    public static boolean isAfterWithOffset(Date date, Date date2, long seconds) {
        return new Date(date.getTime() + (seconds * 1000)).after(date2);
    }

    public static boolean isBeforeWithOffset(Date date, Date date2, long seconds) {
        return new Date(date.getTime() - (1000 * seconds)).before(date2);
    }

    public static boolean isWithinWindow(Date date, Date date2, long seconds) {
        long time = date2.getTime();
        long offsetMillis = seconds * 1000;
        // Both ends are exclusive. With date2 at 100000 ms and seconds 60, only times strictly
        // between 40000 and 160000 ms return true.
        return date.getTime() > time - offsetMillis && date.getTime() < offsetMillis + date2.getTime();
    }

    public static long toEpochSeconds(Date date) {
        return date.getTime() / 1000;
    }
}
