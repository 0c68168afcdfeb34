/*
 * Models the outcome of a wallet status request. It is either a success carrying an
 * EnrollmentStatus or one of two error kinds grouped under the abstract PazeWalletError, each
 * wrapping a PncError. Callers can test for PazeWalletError to catch both failures, or for a
 * concrete subclass to tell an ineligible user from a generic failure. Every case is immutable,
 * built through a null-checking constructor, and compares and hashes by its single field.
 */
package SelvoFen.paze2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.enrollment3.EnrollmentStatus;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;

public abstract class PazeWalletStatusResult {

    /**
     * Gives both error kinds one supertype distinct from the success case; it adds no fields of
     * its own.
     */
    public static abstract class PazeWalletError extends PazeWalletStatusResult {

        public static final class PazeGenericError extends PazeWalletError {
            @Nonnull
            public final PncError pazeError;

            public PazeGenericError(@Nonnull PncError pncError) {
                // The construction chain runs as follows: super(null) calls
                // PazeWalletError(marker), which calls this(), which calls super(null) on
                // PazeWalletStatusResult, whose marker constructor does nothing.
                super(null);
                Intrinsics.checkNotNullParameter(pncError, "pazeError");
                this.pazeError = pncError;
            }

            /**
             * Bit 0 of i keeps the existing pazeError, so copy$default(g, other, 1, null) equals
             * g, while i = 0 wraps other. obj is unused.
             */
            public static PazeGenericError copy$default(PazeGenericError pazeGenericError, PncError pncError, int i, Object obj) {
                if ((i & 1) != 0) {
                    pncError = pazeGenericError.pazeError;
                }
                return pazeGenericError.copy(pncError);
            }

            @Nonnull
            public final PncError component1() {
                return this.pazeError;
            }

            @Nonnull
            public final PazeGenericError copy(@Nonnull PncError pncError) {
                Intrinsics.checkNotNullParameter(pncError, "pazeError");
                return new PazeGenericError(pncError);
            }

            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                // The class test means a PazeGenericError never equals a PazeIneligibleUserError,
                // even when both wrap the same PncError.
                if (!(obj instanceof PazeGenericError)) {
                    return false;
                }
                return Intrinsics.areEqual(this.pazeError, ((PazeGenericError) obj).pazeError);
            }

            @Nonnull
            public final PncError getPazeError() {
                return this.pazeError;
            }

            public int hashCode() {
                return this.pazeError.hashCode();
            }

            @Nonnull
            public String toString() {
                return "PazeGenericError(pazeError=" + this.pazeError + ")";
            }
        }

        /**
         * Same shape as PazeGenericError. Both hold a PncError, so only the class tells an
         * ineligible user apart.
         */
        public static final class PazeIneligibleUserError extends PazeWalletError {
            @Nonnull
            public final PncError pazeError;

            public PazeIneligibleUserError(@Nonnull PncError pncError) {
                super(null);
                Intrinsics.checkNotNullParameter(pncError, "pazeError");
                this.pazeError = pncError;
            }

            public static PazeIneligibleUserError copy$default(PazeIneligibleUserError pazeIneligibleUserError, PncError pncError, int i, Object obj) {
                if ((i & 1) != 0) {
                    pncError = pazeIneligibleUserError.pazeError;
                }
                return pazeIneligibleUserError.copy(pncError);
            }

            @Nonnull
            public final PncError component1() {
                return this.pazeError;
            }

            @Nonnull
            public final PazeIneligibleUserError copy(@Nonnull PncError pncError) {
                Intrinsics.checkNotNullParameter(pncError, "pazeError");
                return new PazeIneligibleUserError(pncError);
            }

            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PazeIneligibleUserError)) {
                    return false;
                }
                return Intrinsics.areEqual(this.pazeError, ((PazeIneligibleUserError) obj).pazeError);
            }

            @Nonnull
            public final PncError getPazeError() {
                return this.pazeError;
            }

            public int hashCode() {
                return this.pazeError.hashCode();
            }

            @Nonnull
            public String toString() {
                return "PazeIneligibleUserError(pazeError=" + this.pazeError + ")";
            }
        }

        /**
         * Subclasses reach this constructor through the marker constructor below, which delegates
         * to it.
         */
        public PazeWalletError() {
            super(null);
        }

        public PazeWalletError(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PazeWalletStatusSuccess extends PazeWalletStatusResult {
        @Nonnull
        public final EnrollmentStatus status;

        public PazeWalletStatusSuccess(@Nonnull EnrollmentStatus enrollmentStatus) {
            super(null);
            Intrinsics.checkNotNullParameter(enrollmentStatus, "status");
            this.status = enrollmentStatus;
        }

        /**
         * As in the error cases, bit 0 of i keeps the current status, while i = 0 uses
         * enrollmentStatus.
         */
        public static PazeWalletStatusSuccess copy$default(PazeWalletStatusSuccess pazeWalletStatusSuccess, EnrollmentStatus enrollmentStatus, int i, Object obj) {
            if ((i & 1) != 0) {
                enrollmentStatus = pazeWalletStatusSuccess.status;
            }
            return pazeWalletStatusSuccess.copy(enrollmentStatus);
        }

        @Nonnull
        public final EnrollmentStatus component1() {
            return this.status;
        }

        @Nonnull
        public final PazeWalletStatusSuccess copy(@Nonnull EnrollmentStatus enrollmentStatus) {
            Intrinsics.checkNotNullParameter(enrollmentStatus, "status");
            return new PazeWalletStatusSuccess(enrollmentStatus);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares status with == rather than equals, so two successes are equal only when
            // they hold the same EnrollmentStatus instance. hashCode uses that same field.
            return (obj instanceof PazeWalletStatusSuccess) && this.status == ((PazeWalletStatusSuccess) obj).status;
        }

        @Nonnull
        public final EnrollmentStatus getStatus() {
            return this.status;
        }

        public int hashCode() {
            return this.status.hashCode();
        }

        @Nonnull
        public String toString() {
            return "PazeWalletStatusSuccess(status=" + this.status + ")";
        }
    }

    public PazeWalletStatusResult() {
    }

    public PazeWalletStatusResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
