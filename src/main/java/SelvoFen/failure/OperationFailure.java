/*
 * Describes a failed operation by pairing an optional AuthErrorType reason with the exception and
 * an integer status code. Any of the three may be null, and the constructor stores them as given.
 */
package SelvoFen.failure;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.auth.AuthErrorType;

public final class OperationFailure {
    @Nullable
    public final AuthErrorType failureReason;
    @Nullable
    public final Exception exception;
    @Nullable
    public final Integer statusCode;

    public OperationFailure(@Nullable AuthErrorType failureReason, @Nullable Exception exception, @Nullable Integer statusCode) {
        this.failureReason = failureReason;
        this.exception = exception;
        this.statusCode = statusCode;
    }

    @Nullable
    public final Exception getException() {
        return this.exception;
    }

    @Nullable
    public final AuthErrorType getFailureReason() {
        return this.failureReason;
    }

    @Nullable
    public final Integer getStatusCode() {
        return this.statusCode;
    }

    @Override
    @NonNull
    public String toString() {
        // Each field goes on its own line, and null fields print as the text null.
        return "\nfailureReason: " + this.failureReason + ", " + "\nexception: " + this.exception + ", " + "\nstatusCode: " + this.statusCode;
    }
}
