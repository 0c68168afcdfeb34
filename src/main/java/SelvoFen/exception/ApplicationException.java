/*
 * Unchecked exception whose constructors each pass their arguments straight to the
 * RuntimeException constructor with the same parameters.
 */
package SelvoFen.exception;

import androidx.annotation.RequiresApi;

import android.os.Build;

/**
 * Unchecked exception for application errors.
 */
public class ApplicationException extends RuntimeException {

    public ApplicationException() {}

    public ApplicationException(final String message) {
        super(message);
    }

    public ApplicationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Marked as needing API level N; enableSuppression false makes suppressed exceptions be
     * dropped, and writableStackTrace false leaves the stack trace unfilled.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public ApplicationException(
            final String message,
            final Throwable cause,
            final boolean enableSuppression,
            final boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ApplicationException(final Throwable cause) {
        super(cause);
    }
}
