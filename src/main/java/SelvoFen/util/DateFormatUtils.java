package SelvoFen.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.DateFormat;

/** The user's short date format, as the device settings give it. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    @NonNull
    public static DateFormat getDateFormat(@NonNull Context context) {
        return android.text.format.DateFormat.getDateFormat(context);
    }
}
