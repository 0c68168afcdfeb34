/*
 * Date helpers that turn epoch milliseconds into calendars and produce localized month names,
 * weekday initials and year lists. Every formatting path gets its locale from getLocale, which
 * reads the device configuration from the passed Context, and builds a new SimpleDateFormat on
 * each call. getMonthNamesInRange narrows the twelve names from getMonthNames to the months a
 * range allows, and getYearsInRange supplies the matching years. The methods keep no state between
 * calls.
 */
package SelvoFen.datepicker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class CalendarUtils {
    public static final String DAY_NAME_FORMAT = "EEEE";
    public static final String MONTH_NAME_FORMAT = "MMMM";
    public static final String NARROW_DAY_NAME_FORMAT = "EEEEE";
    /**
     * Shared instance; the class has only static constants, so one object can serve every call.
     */
    public static final CalendarUtils INSTANCE = new CalendarUtils();

    @NonNull
    public final Calendar createCalendar(long timeInMillis) {
        // Calendar.getInstance uses the default time zone, so the same millis can fall on a
        // different day on another device.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    @NonNull
    public final String formatDate(@NonNull Calendar calendar, @NonNull String format, @NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(calendar, "calendar");
        Intrinsics.checkParameterIsNotNull(format, "format");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A fresh formatter per call, so no formatter state carries over between calls; names
        // follow the context's locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, getLocale(context));
        String format2 = dateFormat.format(calendar.getTime());
        Intrinsics.checkExpressionValueIsNotNull(format2, "dateFormat.format(calendar.time)");
        return format2;
    }

    @NonNull
    public final String formatMonthName(@NonNull Calendar calendar, @NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(calendar, "calendar");
        Intrinsics.checkParameterIsNotNull(context, "context");
        SimpleDateFormat dateFormat = new SimpleDateFormat(MONTH_NAME_FORMAT, getLocale(context));
        String format = dateFormat.format(calendar.getTime());
        Intrinsics.checkExpressionValueIsNotNull(format, "dateFormat.format(calendar.time)");
        return format;
    }

    @NonNull
    public final String formatWeekdayName(@NonNull Calendar calendar, @NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(calendar, "calendar");
        Intrinsics.checkParameterIsNotNull(context, "context");
        SimpleDateFormat dateFormat = new SimpleDateFormat(DAY_NAME_FORMAT, getLocale(context));
        String format = dateFormat.format(calendar.getTime());
        Intrinsics.checkExpressionValueIsNotNull(format, "dateFormat.format(calendar.time)");
        return format;
    }

    @NonNull
    public final List<String> getMonthNames(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        List<String> monthList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Field 2 is Calendar.MONTH; starting at index 0 and adding one month per pass yields the
        // twelve names in calendar order, whatever today's date is.
        cal.set(2, 0);
        int i = 0;
        while (i <= 11) {
            Intrinsics.checkExpressionValueIsNotNull(cal, "calendar");
            monthList.add(formatMonthName(cal, context));
            cal.add(2, 1);
            i++;
        }
        return monthList;
    }

    @NonNull
    public final List<String> getMonthNamesInRange(@NonNull Calendar minDate, @NonNull Calendar maxDate, @NonNull Calendar currentDate, @NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(minDate, "minDate");
        Intrinsics.checkParameterIsNotNull(maxDate, "maxDate");
        Intrinsics.checkParameterIsNotNull(currentDate, "currentDate");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ArrayList<Integer> indices = new ArrayList<>();
        // Field 1 is Calendar.YEAR and field 2 is Calendar.MONTH (0 for January). In the same-year
        // case only months min to max are kept; e.g. min month 2 and max month 5 give indices 2,
        // 3, 4, 5.
        if (minDate.get(1) == maxDate.get(1)) {
            for (int i = minDate.get(2); i <= maxDate.get(2); i++) {
                indices.add(i);
            }
        } else if (minDate.get(1) == currentDate.get(1)) {
            // The current year is the range's first year, so the list runs from the minimum month
            // through December (11).
            for (int i2 = minDate.get(2); i2 <= 11; i2++) {
                indices.add(i2);
            }
        } else if (maxDate.get(1) == currentDate.get(1)) {
            // The current year is the range's last year, so the list runs from January (0) through
            // the maximum month.
            for (int i3 = 0; i3 <= maxDate.get(2); i3++) {
                indices.add(i3);
            }
        } else {
            // The current year is neither end year, so all twelve names are returned.
            return getMonthNames(context);
        }
        ArrayList<String> names = new ArrayList<>();
        // Indices pick from the full localized list, so names keep month order; e.g. indices 2 to
        // 5 select the third to sixth names.
        List<String> list = getMonthNames(context);
        for (Integer index : indices) {
            Intrinsics.checkExpressionValueIsNotNull(index, "i");
            names.add(list.get(index.intValue()));
        }
        return names;
    }

    @NonNull
    public final List<Integer> getYearsInRange(@NonNull Calendar minDate, @NonNull Calendar maxDate) {
        Intrinsics.checkParameterIsNotNull(minDate, "minDate");
        Intrinsics.checkParameterIsNotNull(maxDate, "maxDate");
        ArrayList<Integer> list = new ArrayList<>();
        // Both years are included; e.g. years Y and Y+2 give Y, Y+1, Y+2. If minDate's year is
        // after maxDate's, the list is empty.
        for (int i = minDate.get(1); i <= maxDate.get(1); i++) {
            list.add(i);
        }
        return list;
    }

    @NonNull
    public final List<String> getWeekdayNames(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        List<String> weekdays = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat(NARROW_DAY_NAME_FORMAT, getLocale(context));
        // Values 1 to 7 are Calendar.SUNDAY through Calendar.SATURDAY, so the list always starts
        // with Sunday, whatever the locale's first weekday.
        Integer[] weekMap = {1, 2, 3, 4, 5, 6, 7};
        Calendar cal = Calendar.getInstance();
        for (int i : weekMap) {
            // Field 7 is Calendar.DAY_OF_WEEK; only the weekday part of the formatted date matters
            // here.
            cal.set(7, i);
            Intrinsics.checkExpressionValueIsNotNull(cal, "calendar");
            String format = dateFormat.format(cal.getTime());
            Intrinsics.checkExpressionValueIsNotNull(format, "dateFormat.format(calendar.time)");
            weekdays.add(format);
        }
        return weekdays;
    }

    @NonNull
    public final Locale getLocale(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        Configuration config = resources.getConfiguration();
        // From API 24 the configuration holds a locale list, and its first entry is used; older
        // releases expose a single locale field.
        if (sdkInt >= 24) {
            Intrinsics.checkExpressionValueIsNotNull(config, "context.resources.configuration");
            Locale locale = config.getLocales().get(0);
            Intrinsics.checkExpressionValueIsNotNull(locale, "context.resources.configuration.locales.get(0)");
            return locale;
        }
        Locale locale2 = config.locale;
        Intrinsics.checkExpressionValueIsNotNull(locale2, "context.resources.configuration.locale");
        return locale2;
    }
}
