/*
 * Implements DayFormatter by rendering a CalendarDay's date with a DateTimeFormatter. When that
 * date equals the current date, a localized "today" string is appended. The Context is used only
 * for that resource lookup. The one-argument constructor goes through the mask constructor with
 * mask 2 to get a default pattern, and a custom formatter can be passed instead.
 */
package SelvoFen.datefilter;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar4.DayFormatter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DayLabelFormatter implements DayFormatter {
    @NotNull
    public final Context context;
    @NotNull
    public final DateTimeFormatter formatter;

    @JvmOverloads
    public DayLabelFormatter(@NonNull @NotNull Context context) {
        // Mask 2 picks the default pattern: full weekday name, full month name, two-digit day and
        // four-digit year.
        this(context, null, 2, null);
    }

    // Bit 2 of the mask selects the default "EEEE, MMMM dd, yyyy" formatter.
    public DayLabelFormatter(Context context, DateTimeFormatter formatter, int index, DefaultConstructorMarker defaultConstructorMarker) {
        // ofPattern without a locale formats names in the default locale.
        this(context, (index & 2) != 0 ? DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy") : formatter);
    }

    @JvmOverloads
    public DayLabelFormatter(@NonNull @NotNull Context context, @NonNull @NotNull DateTimeFormatter dateTimeFormatter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");
        this.context = context;
        this.formatter = dateTimeFormatter;
    }

    @Override
    @NotNull
    public String format(@NotNull CalendarDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        // The formatter must support every field in its pattern for a LocalDate, or format throws.
        StringBuilder result = new StringBuilder(this.formatter.format(day.getDate()));
        // The current day gets an extra suffix after the date.
        if (Intrinsics.areEqual(day.getDate(), LocalDate.now())) {
            // The result then reads as the formatted date, a comma and space, then the resource
            // text.
            result.append(", " + this.context.getString(ResourceIds.string.today));
        }
        String string = result.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
