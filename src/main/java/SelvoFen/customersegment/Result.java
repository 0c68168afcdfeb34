/*
 * Two-outcome result type. ErrorResult carries a non-null message string and SuccessResult carries
 * a non-null payload of type T. Both follow data-class conventions: equality and hash code depend
 * only on the held value, copy builds a new instance, and component1 returns the value for
 * destructuring. ErrorResult extends the raw Result type, so it can stand in where any Result<T>
 * is expected.
 */
package SelvoFen.customersegment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Result<T> {

    /**
     * Raw supertype, so one ErrorResult type serves every T.
     */
    public static final class ErrorResult extends Result {
        @NotNull
        public final String error;

        public ErrorResult(@NotNull String error) {
            // Uses the marker constructor, which simply delegates to the no-argument constructor.
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        /**
         * Bit 1 of the mask means the caller left the argument out. For example, mask 1 keeps the
         * current error, while mask 0 uses the passed error. The marker argument is ignored.
         */
        public static ErrorResult copy$default(ErrorResult result, String error, int mask, Object marker) {
            return result.copy((mask & 1) != 0 ? result.error : error);
        }

        @NotNull
        public final String component1() {
            return this.error;
        }

        @NotNull
        public final ErrorResult copy(@NotNull String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            return new ErrorResult(error);
        }

        @NotNull
        public final String getError() {
            return this.error;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Only another ErrorResult with an equal message matches; a SuccessResult never equals
            // an ErrorResult.
            if (!(other instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) other;
            if (!Intrinsics.areEqual(this.error, errorResult.error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String error = getError();
            // The printed label is "Error", not the class name. For example, a message "timeout"
            // prints as Error(error=timeout).
            return "Error(error=" + error + ")";
        }
    }

    public static final class SuccessResult<T> extends Result<T> {
        @NotNull
        public final T data;

        public SuccessResult(@NotNull T data) {
            super(null);
            // Rejects a null payload, so getData and hashCode can rely on data being non-null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        /**
         * Same mask rule as ErrorResult: bit 1 set keeps the current data, otherwise the passed
         * data is used.
         */
        public static SuccessResult copy$default(SuccessResult result, Object data, int mask, Object marker) {
            return result.copy((mask & 1) != 0 ? result.data : data);
        }

        @NotNull
        public final T component1() {
            return this.data;
        }

        @NotNull
        public final SuccessResult<T> copy(@NotNull T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new SuccessResult<>(data);
        }

        @NotNull
        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The check is against the raw type, so the type argument is not compared. Two
            // SuccessResults are equal whenever their data objects are equal.
            if (!(other instanceof SuccessResult)) {
                return false;
            }
            SuccessResult successResult = (SuccessResult) other;
            if (!Intrinsics.areEqual(this.data, successResult.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the payload's own hash code, which matches the data-only equality
            // above.
            return this.data.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            T data = getData();
            return "Success(data=" + data + ")";
        }
    }

    public Result() {
    }

    /**
     * The marker only gives this constructor a distinct signature from the no-argument one; it is
     * never read.
     */
    public Result(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
