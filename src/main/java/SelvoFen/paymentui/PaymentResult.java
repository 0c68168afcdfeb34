/*
 * Closed set of states for a payment attempt: NotInitiated, Loading and Success carry no data,
 * while Failure carries an int error. Each stateless kind has a shared INSTANCE, but its
 * constructor is public, and equals accepts any instance of the same class, so callers may test
 * with equals or instanceof. Failure supports copy and copy$default and compares by its error
 * value.
 */
package SelvoFen.paymentui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PaymentResult {
    public PaymentResult() {}

    public static final class NotInitiated extends PaymentResult {
        @NotNull
        public static final NotInitiated INSTANCE = new NotInitiated();
        public NotInitiated() {}

        /**
         * Every NotInitiated equals every other, so a fresh instance still matches INSTANCE.
         */
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotInitiated)) {
                return false;
            }
            final NotInitiated that = (NotInitiated) other;
            return true;
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, since all instances compare
         * equal.
         */
        public int hashCode() {
            return 506185620;
        }

        @NotNull
        public String toString() {
                return "NOTINITIATED";
        }
    }

    public static final class Loading extends PaymentResult {

        @NotNull
        public static final Loading INSTANCE = new Loading();
        public Loading() {}

        /**
         * Same rule as NotInitiated: any two Loading objects are equal.
         */
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            final Loading that = (Loading) other;
            return true;
        }

        public int hashCode() {
            return -134542464;
        }

        @NotNull
        public String toString() {
            return "Loading";
        }
    }

    public static final class Success extends PaymentResult {

        @NotNull
        public static final Success INSTANCE = new Success();

        public Success() {
        }

        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if ( !(other instanceof Success)) {
                return false;
            }
            final Success that = (Success)other;
            return true;
        }

        public int hashCode() {
            return 1956604487;
        }

        @NotNull
        public String toString() {
            return "Success";
        }
    }

    /**
     * Failure values are equal only when their error codes match.
     */
    public static final class Failure extends PaymentResult {
        public final int error;

        public Failure(int error) {
            super();
            this.error = error;
        }

        public final int getError() {
            return error;
        }

        /**
         * Bit 1 of mask keeps the instance's error in place of the passed one.
         */
        public static Failure copy$default(Failure instance, int error, int mask, Object marker) {
            if ((mask & 1) != 0) {
                error = instance.error;
            }
            return instance.copy(error);
        }

        @NotNull
        public final Failure copy(int errorValue) {
            return new Failure(errorValue);
        }

        /**
         * Returns the same field as getError.
         */
        public final int getErrorValue() {
            return error;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            final Failure that = (Failure)other;
            return this.error == that.error;
        }

        @Override
        public int hashCode() {
            // The hash is the error value itself, so Failure(42) hashes to 42.
            return this.error;
        }

        @NotNull
        public String toString() {
            return "Failure(" + "error=" + error + ")";
        }
    }
}
