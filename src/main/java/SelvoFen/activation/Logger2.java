package SelvoFen.activation;

import android.util.Log;

import selvofen.mobileproducts.mobilelibrary.TTLoggingProtocol;
import selvofen.mobileproducts.mobilelibrary.Utility.TTLog;

/**
 * The card reader code's log: a level (0 debug, 1 info, 2 warning, 3 and above error), a tag and a line; handled
 * exceptions are logged as errors. Each line also goes to the app's logging protocol, when
 * TTLibraryAdapter.submitTransaction has set one, as an event named by the tag.
 */
public final class Logger2 {

    /** The app's receiver of the card reader's log events; null until a transaction is submitted. */
    public static TTLoggingProtocol loggingProtocol;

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
        report(tag, message, level == 0 ? TTLog.DEBUG : level == 1 ? TTLog.INFO : level == 2 ? TTLog.WARN : TTLog.CRITICAL);
    }

    public static void logHandledException(int code, String tag, String message) {
        Log.e(tag, code + ": " + message);
        report(tag, code + ": " + message, TTLog.CRITICAL);
    }

    private static void report(String tag, String message, int severity) {
        TTLoggingProtocol protocol = loggingProtocol;
        if (protocol != null) {
            protocol.tempusLog(new TTLog(tag, message, severity));
        }
    }
}
