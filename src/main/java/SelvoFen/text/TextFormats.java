/*
 * Formats numbers and dates as display strings and sets HTML text after placeholder substitution.
 */
package SelvoFen.text;

import android.text.Html;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TextFormats {

    public static final String DATE_FORMAT = "MM/dd/yy";

    public static final String MONTH_FORMAT = "MMM";

    public static String roundToString(float floatingPointNumber) {
        // Math.round on a float rounds half up to an int, so 2.5 gives "3" and -2.5 gives "-2".
        return String.valueOf(Math.round(floatingPointNumber));
    }

    public static String formatDate(Long milliseconds) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the default locale and time zone, so 0 ms gives "01/01/70" in UTC, and a null
        // argument throws when unboxed.
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(milliseconds));
        return formatter.format(calendar.getTime());
    }

    public static String formatMonth(Long excludeFromThisMonth){
        // MMM gives an abbreviated month name, such as "Jan" in an English locale.
        DateFormat formatter = new SimpleDateFormat(MONTH_FORMAT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(excludeFromThisMonth));
        return formatter.format(calendar.getTime());
    }

    @FunctionalInterface
    public interface IntCallback {
        /**
         *
         * @param result the integer result
         */
        void onResult(int result);
    }

    public static void replaceAndSetHtml(final TextView textView, final String containsPlaceholder, final String placeholder, final String replacement) {
        // Replaces every literal occurrence of placeholder before HTML parsing, so the replacement
        // may itself carry markup.
        final String replacedString = containsPlaceholder.replace(placeholder, replacement);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(replacedString, Html.FROM_HTML_MODE_COMPACT));
        } else {
            //noinspection deprecation
            textView.setText(Html.fromHtml(replacedString));
        }
    }
}
