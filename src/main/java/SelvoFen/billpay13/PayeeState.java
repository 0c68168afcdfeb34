package SelvoFen.billpay13;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a loading or an error state.
 */
public abstract class PayeeState {

    /**
     * Loading state.
     */
    public static final class Loading extends PayeeState {

        /**
         * Instance of {@link Loading}.
         */
        @NotNull public static final Loading INSTANCE = new Loading();

        /**
         * The constructor is public, so instances other than INSTANCE can exist. Because equals is
         * not overridden, those instances compare by identity and never equal INSTANCE.
         */
        public Loading() {
            super(null);
        }
    }

    /**
     * Error state carrying a message.
     *
     */
    public static final class StateError extends PayeeState {

        @NotNull public final String message;

        /**
         * Default Constructor
         * @param message Error message.
         */
        public StateError(@NotNull String message) {
            // Passing null selects the marker constructor, which only delegates to the no-argument
            // one.
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Copies with the message kept unless bit 1 of the mask is clear.
         *
         * @param error Source instance.
         * @param message New error message.
         * @param mask Bit 1 set keeps the source message.
         * @param marker Unused marker.
         * @return New Error Message instance
         */
        public static StateError copy$default(StateError error, String message, int mask, Object marker) {
            // With mask 1 the copy keeps error.message and ignores the argument. With mask 0 the
            // message argument is used.
            return error.copy((mask & 1) != 0 ? error.message : message);
        }

        /**
         * Get the error message.
         *
         * @return Error message.
         */
        @NotNull
        public String getMessage() {
            return message;
        }

        /***
         * Creates a copy with the given message.
         * @param message Error Message
         * @return New Error Message instance
         */
        @NotNull
        public StateError copy(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new StateError(message);
        }

        /***
         * Component 1
         * @return Message
         */
        @NotNull
        public String component1() {
            return message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StateError)) {
                return false;
            }

            StateError error = (StateError) other;
            // Equality and hashCode depend only on the message, so two errors with the same text
            // are interchangeable as map keys.
            return this.message.equals(error.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // This prints with the Error prefix that PayeeResult.ResultError also uses, so printed
            // output does not tell the two types apart.
            return "Error(" + "message=" + message + ')';
        }
    }

    public PayeeState() {
    }

    public PayeeState(DefaultConstructorMarker marker) {
        this();
    }
}
