package SelvoFen.billpay13;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

import java.util.List;

/**
 * Result of loading {@link BillPayPayee} data.
 *
 */
public abstract class PayeeResult {

    /**
     * Payees were loaded.
     *
     */
    public static final class Success extends PayeeResult {
        /**
         * List of {@link BillPayPayee}.
         */
        @NotNull public final List<BillPayPayee> payees;

        /**
         * Default Constructor.
         *
         * @param payees List of {@link BillPayPayee}.
         */
        public Success(@NotNull List<? extends BillPayPayee> payees) {
            super(null);
            Intrinsics.checkNotNullParameter(payees, "payees");
            // The field holds the caller's list itself, not a copy. Later changes to that list
            // show up in getPayees, equals, hashCode and toString. The unchecked cast is sound for
            // reads, because every element is already a BillPayPayee.
            this.payees = (List<BillPayPayee>) payees;
        }

        /**
         * Copies with the payees kept unless bit 1 of the mask is clear.
         *
         * @param success Source instance.
         * @param payees New list of payees.
         * @param mask Bit 1 set keeps the source payees.
         * @param marker Unused marker.
         * @return new Success instance
         */
        public static Success copy$default(Success success, List payees, int mask, Object marker) {
            // With mask 1 the copy keeps success.payees and ignores the payees argument. With mask
            // 0 the argument is used. The marker is never read.
            return success.copy((mask & 1) != 0 ? success.payees : payees);
        }

        /**
         * Get list of payees.
         *
         * @return List of {@link BillPayPayee}.
         */
        @NotNull
        public List<BillPayPayee> getPayees() {
            return payees;
        }

        /***
         * Creates a copy with the given payees.
         * @param payees List of {@link BillPayPayee}.
         * @return new Success instance
         */
        @NotNull
        public Success copy(@NotNull List<? extends BillPayPayee> payees) {
            Intrinsics.checkNotNullParameter(payees, "payees");
            return new Success(payees);
        }

        /***
         * Component 1
         * @return List of {@link BillPayPayee}.
         */
        @NotNull
        public List<BillPayPayee> component1() {
            return payees;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }

            Success success = (Success) other;
            // Uses List.equals, so it compares elements in order. Any two empty lists are equal,
            // so Success of an empty list equals any other Success of an empty list.
            return this.payees.equals(success.payees);
        }

        @Override
        public int hashCode() {
            // This matches equals above. If the stored list changes while the instance is in a
            // hash set or map key, lookups for it can fail.
            return this.payees.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(" + "payees=" + payees + ')';
        }
    }

    /**
     * If the request has failed.
     *
     */
    public static final class ResultError extends PayeeResult {

        @NotNull public final String message;

        /**
         * Default Constructor
         * @param message The error message.
         */
        public ResultError(@NotNull String message) {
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
         * @return new {@link ResultError}
         */
        public static ResultError copy$default(ResultError error, String message, int mask, Object marker) {
            // With mask 1 the copy keeps error.message and ignores the argument. With mask 0 the
            // argument is used.
            return error.copy((mask & 1) != 0 ? error.message : message);
        }

        /**
         * Get message associated with error.
         * @return The error message.
         */
        @NotNull
        public String getMessage() {
            return message;
        }

        /***
         * Creates a copy with the given message.
         * @param message New error message.
         * @return new {@link ResultError}
         */
        @NotNull
        public ResultError copy(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new ResultError(message);
        }

        /***
         * Component 1
         * @return The error message.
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
            if (!(other instanceof ResultError)) {
                return false;
            }

            ResultError error = (ResultError) other;
            // Equality uses only the text. A NoPayee or ServiceDown with the same message is not
            // equal, because the instanceof check above fails.
            return this.message.equals(error.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // This prints with the same Error prefix as PayeeState.StateError, so the printed form
            // does not name this class.
            return "Error(" + "message=" + message + ')';
        }
    }

    /**
     * Failure states.
     */
    public abstract static class Failure extends PayeeResult {

        /**
         * This is the base for NoPayee and ServiceDown only. ResultError and Success extend
         * PayeeResult directly, so an instanceof Failure check never matches a ResultError.
         */
        public Failure() {
            // Passing null selects the marker constructor of PayeeResult, which only delegates to
            // the no-argument one.
            super(null);
        }

        public Failure(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * No payee was returned.
         */
        public static final class NoPayee extends Failure {

            @NotNull public final String message;

            /**
             * Default constructor.
             * @param message Failure message.
             */
            public NoPayee(@NotNull String message) {
                // Passing null selects the marker constructor of Failure, which only delegates to
                // its no-argument constructor.
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            /**
             * Copies with the message kept unless bit 1 of the mask is clear.
             *
             * @param noPayee Source instance.
             * @param message Failure message.
             * @param mask Bit 1 set keeps the source message.
             * @param marker Unused marker.
             * @return New copy.
             */
            public static NoPayee copy$default(NoPayee noPayee, String message, int mask, Object marker) {
                // With mask 1 the copy keeps noPayee.message. With mask 0 the message argument is
                // used.
                return noPayee.copy((mask & 1) != 0 ? noPayee.message : message);
            }

            /**
             * Get the failure message.
             *
             * @return Failure message.
             */
            @NotNull
            public String getMessage() {
                return message;
            }

            /**
             * Copies the error onto a new {@link NoPayee} error copy.
             *
             * @param message Failure message.
             * @return New copy.
             */
            @NotNull
            public NoPayee copy(@NotNull String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                return new NoPayee(message);
            }

            /***
             * Component 1.
             * @return Error message.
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
                if (!(other instanceof NoPayee)) {
                    return false;
                }

                NoPayee error = (NoPayee) other;
                // Only another NoPayee can be equal. A ServiceDown carrying the same message is a
                // different final type and fails the instanceof check.
                return this.message.equals(error.message);
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "NoPayee(" + "message=" + message + ')';
            }
        }

        /**
         * The service is unavailable.
         */
        public static final class ServiceDown extends Failure {
            @NotNull public final String message;

            /**
             * Default constructor.
             * @param message Failure message.
             */
            public ServiceDown(@NotNull String message) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            /**
             * Copies with the message kept unless bit 1 of the mask is clear.
             *
             * @param serviceDown Source instance.
             * @param message Failure message.
             * @param mask Bit 1 set keeps the source message.
             * @param marker Unused marker.
             * @return New copy.
             */
            public static ServiceDown copy$default(ServiceDown serviceDown, String message, int mask, Object marker) {
                return serviceDown.copy((mask & 1) != 0 ? serviceDown.message : message);
            }

            /**
             * Get the failure message.
             *
             * @return Failure message.
             */
            @NotNull
            public String getMessage() {
                return message;
            }

            /**
             * Copies the error onto a new {@link ServiceDown} error copy.
             * @param message Failure message.
             * @return New copy.
             */
            @NotNull
            public ServiceDown copy(@NotNull String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                return new ServiceDown(message);
            }

            /***
             * Component 1.
             * @return Failure message.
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
                if (!(other instanceof ServiceDown)) {
                    return false;
                }

                ServiceDown serviceDown = (ServiceDown) other;
                // Only another ServiceDown can be equal, even when a NoPayee holds identical text.
                return this.message.equals(serviceDown.message);
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "ServiceDown(" + "message=" + message + ')';
            }
        }
    }

    /**
     * Normal constructor
     */
    public PayeeResult() {
    }

    /**
     * The marker is never read. Subclasses pass null only to reach this overload, which delegates
     * to the no-argument constructor.
     */
    public PayeeResult(DefaultConstructorMarker marker) {
        this();
    }
}
