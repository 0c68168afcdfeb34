package SelvoFen.compat;

import android.os.Build;

/**
 * Stand-in for the session recorder's API guard before it builds measured text (not in the first
 * commit): measured text exists from Android 10 (API 29) on.
 */
public final class MeasuredTextApi {

    private MeasuredTextApi() {
    }

    public static void check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new UnsupportedOperationException("MeasuredText needs API 29, this is " + Build.VERSION.SDK_INT);
        }
    }
}
