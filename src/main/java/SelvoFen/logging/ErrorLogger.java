package SelvoFen.logging;

import android.util.Log;

/**
 * Logs errors that the app catches but does not show, such as uncaught exceptions handed on by
 * the application's default handler.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void log(Throwable error) {
        logError(error);
    }

    public static void logUndeliverable(Throwable error) {
        logError(error);
    }
}
