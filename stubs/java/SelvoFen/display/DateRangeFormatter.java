// Stand-in for the vendor messaging SDK's internals: the text sent to the agent for a date picked in
// the chat's date picker: one day, or a range as "start - end", in the picker's date pattern (or the
// locale's medium date when it has none). Dates come in seconds.
package SelvoFen.display;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter {
    public static final DateRangeFormatter instance = new DateRangeFormatter();

    public String formatSingle(long startSeconds, String pattern, Locale locale) {
        return format(startSeconds, pattern, locale);
    }

    public String formatRange(long startSeconds, long endSeconds, String pattern, Locale locale) {
        return format(startSeconds, pattern, locale) + " - " + format(endSeconds, pattern, locale);
    }

    private String format(long seconds, String pattern, Locale locale) {
        Locale loc = locale != null ? locale : Locale.getDefault();
        DateFormat format = TextUtils.isEmpty(pattern)
                ? DateFormat.getDateInstance(DateFormat.MEDIUM, loc)
                : new SimpleDateFormat(pattern, loc);
        return format.format(new Date(seconds * 1000L));
    }
}
