package SelvoFen.logging;

import android.util.Log;

import java.util.function.Supplier;

/**
 * The app's log: priorities are android.util.Log's (2 VERBOSE to 7 ASSERT); a supplied message is
 * built only when that priority is logged for the tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

    public static void log(int priority, String tag, Supplier<String> message) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, message.get());
        }
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
