/*
 * Formats a date for a period name, either as one upper-cased date or as a range that starts at
 * the preceding Sunday found by WalletUtils and ends a fixed number of days later. formatPeriod
 * picks the day increment, and formatRange formats both ends, collapsing them to one string when
 * they render alike.
 */
package SelvoFen.Calendar;

import SelvoFen.helpers.WalletUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class DateRangeFormatter {

    public static String formatRange(final LocalDate date, final DateTimeFormatter formatter, final int dayIncrement) {
        final LocalDate rangeStart = WalletUtils.previousSunday(date);
        final LocalDate rangeEnd = rangeStart.plusDays(dayIncrement);
        final String startFormatted = formatter.format(rangeStart);
        final String endFormatted = formatter.format(rangeEnd);

        // When both ends render the same ignoring case, such as a month-only formatter inside one
        // month, the start is returned as the formatter produced it, without upper-casing.
        if (endFormatted.equalsIgnoreCase(startFormatted)) {
            return startFormatted;
        } else {
            return startFormatted.toUpperCase() + " - " + endFormatted.toUpperCase();
        }
    }

    public static String formatPeriod(final LocalDate date, final DateTimeFormatter formatter, final String selectedPeriod) {
        String formattedDate = "";

        // WEEK ends 6 days after the start, seven dates in all, and TWO_WEEKS ends 13 days after
        // it. Any other name formats the single date, and a null name throws NullPointerException
        // from the String switch.
        switch (selectedPeriod) {
            case "WEEK":
                formattedDate = formatRange(date, formatter, 6);
                break;

            case "TWO_WEEKS":
                formattedDate = formatRange(date, formatter,13);
                break;

            default:
                formattedDate = formatter.format(date).toUpperCase();
        }

        return formattedDate;
    }

}
