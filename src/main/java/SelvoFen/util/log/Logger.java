package SelvoFen.util.log;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

/** The messaging code's log as static calls, handing on to Logger2's shared instance. */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Logger2.INSTANCE.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger2.INSTANCE.warn(tag, message);
    }

    public static void error(String tag, ErrorCode code, String message, Throwable error) {
        Logger2.INSTANCE.error(tag, code, message, error);
    }
}
