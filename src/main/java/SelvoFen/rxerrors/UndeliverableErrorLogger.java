package SelvoFen.rxerrors;

import androidx.annotation.NonNull;

/**
 * Receives undeliverable errors that are not actionable.
 */
public class UndeliverableErrorLogger extends RxErrorHandler {

    /**
     * Logs an error that no subscriber could receive (routed here by handleError); it is not rethrown.
     */
    public static void logUndeliverable(@NonNull Throwable error) {
        timber.log.Timber.tag("UndeliverableError").w(error, "Undeliverable error");
    }

    /** logUndeliverable, as some presenters call it. */
    public static void log(@NonNull Throwable error) {
        logUndeliverable(error);
    }
}
