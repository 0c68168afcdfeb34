/*
 * Models the outcome of a Paze hub call as either an error wrapping a PncError or a success
 * wrapping PazeData. Each case is immutable and compared and hashed by its one field. The error
 * case also maps itself to a PazeErrorBase state through toErrorState, using the code held in
 * PazeErrorCode.
 */
package SelvoFen.paze2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.paze5.PazeErrorBase;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeData;

public abstract class PazeHubResult {

    public static final class PazeHubError extends PazeHubResult {
        @Nonnull
        public final PncError pazeError;

        public PazeHubError(@Nonnull PncError pncError) {
            // super(null) picks the base constructor that takes a DefaultConstructorMarker and
            // does nothing. The following check rejects a null error with an exception.
            super(null);
            Intrinsics.checkNotNullParameter(pncError, "pazeError");
            this.pazeError = pncError;
        }

        /**
         * When bit 0 of i is set, the current pazeError is kept and the passed one is ignored. For
         * example, i = 1 yields a copy equal to this instance, while i = 0 wraps pncError. obj is
         * never read.
         */
        public static PazeHubError copy$default(PazeHubError pazeHubError, PncError pncError, int i, Object obj) {
            if ((i & 1) != 0) {
                pncError = pazeHubError.pazeError;
            }
            return pazeHubError.copy(pncError);
        }

        @Nonnull
        public final PncError component1() {
            return this.pazeError;
        }

        @Nonnull
        public final PazeHubError copy(@Nonnull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "pazeError");
            return new PazeHubError(pncError);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PazeHubError)) {
                return false;
            }
            return Intrinsics.areEqual(this.pazeError, ((PazeHubError) obj).pazeError);
        }

        @Nonnull
        public final PncError getPazeError() {
            return this.pazeError;
        }

        public int hashCode() {
            return this.pazeError.hashCode();
        }

        /**
         * An exact, case-sensitive string match on the error's code decides the state. The
         * ineligible code gives the IneligibleUserError singleton. Any other code, including null,
         * gives ServiceError, so a new code falls into the service case unless it is added to
         * PazeErrorCode and checked here.
         */
        @Nonnull
        public final PazeErrorBase toErrorState() {
            if (Intrinsics.areEqual(PazeErrorCode.PAZE_INELIGIBLE_ERROR_CODE.getErrorCode(), this.pazeError.getCode())) {
                return PazeErrorBase.IneligibleUserError.INSTANCE;
            }
            return PazeErrorBase.ServiceError.INSTANCE;
        }

        @Nonnull
        public String toString() {
            return "PazeHubError(pazeError=" + this.pazeError + ")";
        }
    }

    public static final class PazeHubSuccess extends PazeHubResult {
        @Nonnull
        public final PazeData pazeData;

        public PazeHubSuccess(@Nonnull PazeData pazeData) {
            super(null);
            Intrinsics.checkNotNullParameter(pazeData, "pazeData");
            this.pazeData = pazeData;
        }

        public static PazeHubSuccess copy$default(PazeHubSuccess pazeHubSuccess, PazeData pazeData, int i, Object obj) {
            if ((i & 1) != 0) {
                pazeData = pazeHubSuccess.pazeData;
            }
            return pazeHubSuccess.copy(pazeData);
        }

        @Nonnull
        public final PazeData component1() {
            return this.pazeData;
        }

        @Nonnull
        public final PazeHubSuccess copy(@Nonnull PazeData pazeData) {
            Intrinsics.checkNotNullParameter(pazeData, "pazeData");
            return new PazeHubSuccess(pazeData);
        }

        /**
         * Equality and hashCode both rest on pazeData only, so two successes holding equal data
         * compare equal and hash alike.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PazeHubSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.pazeData, ((PazeHubSuccess) obj).pazeData);
        }

        @Nonnull
        public final PazeData getPazeData() {
            return this.pazeData;
        }

        public int hashCode() {
            return this.pazeData.hashCode();
        }

        @Nonnull
        public String toString() {
            return "PazeHubSuccess(pazeData=" + this.pazeData + ")";
        }
    }

    public PazeHubResult() {
    }

    public PazeHubResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
