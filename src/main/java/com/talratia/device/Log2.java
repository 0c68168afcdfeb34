package com.talratia.device;

import android.util.Log;

/** The device helpers' log: their traces, warnings and errors go to the platform log. */
public class Log2 {
    private static final String TAG = "TAS";

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
