package com.qualevik.fido.client.sdk.log;

import android.util.Log;

/**
 * Stand-in for the FIDO UAF client SDK's AppLogger (com.qualevik.fido.client.sdk.log), which no
 * served package gives: the SDK's log lines under one tag, written while logging is enabled, and
 * the text of a throwable's stack trace.
 */
public final class AppLogger {
    private static final String TAG = "FidoClient";
    private static volatile boolean loggingEnabled = true;

    private AppLogger() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void debug(String message) {
        if (loggingEnabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        if (loggingEnabled) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        if (loggingEnabled) {
            Log.w(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        if (loggingEnabled) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String getStackTrace(Throwable throwable) {
        return getStackTraceString(throwable);
    }

    public static String stackTraceOf(Throwable throwable) {
        return getStackTraceString(throwable);
    }
}
