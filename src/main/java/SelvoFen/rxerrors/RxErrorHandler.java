package SelvoFen.rxerrors;

import SelvoFen.network.ApiResponseError;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

/**
 * Re-throws non-recoverable errors, but passes undeliverable API and I/O errors on to be ignored.
 */
public abstract class RxErrorHandler {

    /**
     * Returns a Consumer that sends every error through handleError, in the form a global RxJava
     * error hook accepts.
     */
    public static Consumer<Throwable> errorConsumer() {
        return RxErrorHandler::handleError;
    }

    public static void handleError(Throwable error) throws Throwable {

        if (error instanceof UndeliverableException) {
            // This "UndeliverableException" is thrown when error-reporting fails; API and I/O causes are ignored
            //noinspection ChainOfInstanceofChecks

            if (error.getCause() instanceof ApiResponseError ||
                    error.getCause() instanceof IOException) {
                // Only UndeliverableException wrapping an API or I/O error reaches the logger, and
                // nothing is rethrown for it.
                UndeliverableErrorLogger.logUndeliverable(error);
            } else {
                // Any other undeliverable cause is rethrown still wrapped, not unwrapped.
                throw (Exception) error;
            }
        } else {
            // Errors that are not UndeliverableException are always rethrown unchanged.
            throw error;
        }
    }
}
