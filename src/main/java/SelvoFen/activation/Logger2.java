package SelvoFen.activation;

import android.util.Log;

/**
 * The card reader code's log: a level (0 debug, 1 info, 2 warning, 3 and above error), a tag and a line; handled
 * exceptions are logged as errors.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(int level, String tag, String message) {
        final int priority;
        switch (level) {
            case 0:
                priority = Log.DEBUG;
                break;
            case 1:
                priority = Log.INFO;
                break;
            case 2:
                priority = Log.WARN;
                break;
            default:
                priority = Log.ERROR;
                break;
        }
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void logHandledException(int code, String tag, String message) {
        Log.e(tag, code + ": " + message);
    }
}
