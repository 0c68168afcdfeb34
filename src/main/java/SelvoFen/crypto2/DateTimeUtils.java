/*
 * Formats the current moment, in the default time zone, as text in four layouts. Each call builds
 * a fresh formatter or Calendar, so no state is kept between calls.
 */
package SelvoFen.crypto2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils
{
    public String getTimeHms()
    {
        // 24-hour clock with zero padding, e.g. 14:05:09.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date now = new Date();
        String timeHms = sdf.format(now);
        return timeHms;
    }
    public String getCurrentDate()
    {
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        return  simpleDateFormat.format(now);
    }

    public String getCompactDate() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months count from zero, so March (2) becomes 3 and then "03".
        int month = (now.get(Calendar.MONTH) + 1);
        int day = now.get(Calendar.DAY_OF_MONTH);

        // Keeps the last two digits of a four-digit year.
        String stringYear = Integer.toString(year).substring(2, 4);
        String stringMonth = month >= 10 ? Integer.toString(month) : "0" + month;
        String stringDay = day >= 10 ? Integer.toString(day) : "0" + day;

        return stringYear + stringMonth + stringDay;
    }

    public String getCompactTime() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        // Each field is padded to two digits, so 9:05:03 gives "090503".
        String stringHour = hour >= 10 ? Integer.toString(hour) : "0" + hour;
        String stringMinute = minute >= 10 ? Integer.toString(minute) : "0" + minute;
        String stringSecond = second >= 10 ? Integer.toString(second) : "0" + second;
        return stringHour + stringMinute + stringSecond;
    }
}
