package SelvoFen.rxerrors;

import androidx.annotation.NonNull;

/**
 * Receives undeliverable errors that are not actionable.
 */
public class UndeliverableErrorLogger extends RxErrorHandler {

    /**
     * Does nothing, so an error routed here by handleError is dropped.
     */
    public static void logUndeliverable(@NonNull Throwable error) {
        // Intentionally ignored.
    }
}
