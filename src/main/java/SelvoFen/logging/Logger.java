package SelvoFen.logging;

import android.util.Log;

import java.util.function.Supplier;

import SelvoFen.errors.ErrorCode;

/**
 * The app's log: priorities are android.util.Log's (2 VERBOSE to 7 ASSERT); a supplied message is
 * built only when that priority is logged for the tag.
 */
public final class Logger {
    /** The messaging code's log: each call names its own tag. */
    public static final Logger INSTANCE = new Logger("Messaging");

    /** The same, under the name some messaging callers use. */
    public static final Logger instance = INSTANCE;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

    /** The tagged tree of the app's log (SelvoFen.zM.b), as some callers reach it through this class. */
    public static SelvoFen.zM.b.c tag(String tag) {
        return SelvoFen.zM.b.q(tag);
    }

    /** A debug line for the tag. */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int priority, String tag, Supplier<String> message) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, message.get());
        }
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /** The shared logger, as the HTTP request helper reaches it. */
    public static Logger getLogger() {
        return INSTANCE;
    }

    /** A debug line under this logger's tag. */
    public void log(String message) {
        debug(message);
    }

    /* The messaging code's calls: each names its own tag; errors carry the code of their place. */
    private static final String MASKED = "[masked]";

    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void warn(String tag, ErrorCode code, String message) {
        Log.w(tag, code + ": " + message);
    }

    public void error(String tag, ErrorCode code, String message) {
        Log.e(tag, code + ": " + message);
    }

    public void error(String tag, ErrorCode code, String message, Throwable error) {
        Log.e(tag, code + ": " + message, error);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void errorWithException(String tag, ErrorCode code, String message, Throwable error) {
        error(tag, code, message, error);
    }

    public void errorWithException(String tag, String message, Throwable error) {
        error(tag, message, error);
    }

    /** Personal data (names, message texts, ids) goes into a log line only as this mark. */
    public String mask(Object value) {
        return value == null ? "null" : MASKED;
    }

    public String sanitize(Object value) {
        return mask(value);
    }

    /** An object's own description, for state that holds no personal data. */
    public String describe(Object value) {
        return String.valueOf(value);
    }
}
