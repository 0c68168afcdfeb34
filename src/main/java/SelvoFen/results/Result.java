/*
 * Represents a state as one of two subclasses: the singleton Loading, or Error carrying an
 * optional PncError. Error compares, hashes and prints by that single value, so two errors with
 * equal or both-null PncError values are equal. Both subclasses reach the base class through the
 * marker constructor, which simply calls the no-arg one.
 */
package SelvoFen.results;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;

public abstract class Result {

    public Result() {
    }

    public Result(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends Result {
        @NotNull
        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            // Created once when the class initializes. Callers share INSTANCE, so Loading can be
            // recognized by reference or by type.
            INSTANCE = new Loading();
        }
    }

    public static final class Error extends Result {
        @Nullable
        public final PncError pncError;

        /**
         * pncError may be null, and equals, hashCode and both getters handle that case.
         */
        public Error(@Nullable final PncError pncError) {
            super(null);
            this.pncError = pncError;
        }

        @Nullable
        public final PncError getPncError() {
            return this.pncError;
        }

        @NotNull
        public final Error copy(@Nullable final PncError pncError) {
            return new Error(pncError);
        }

        @Nullable
        public final PncError getError() {
            // Returns the same field as getPncError under a second name.
            return this.pncError;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            final Error error = (Error) other;
            return Intrinsics.areEqual(this.pncError, error.pncError);
        }

        @Override
        public int hashCode() {
            final PncError pnc = this.pncError;
            // Null hashes to 0, so equal errors with no PncError share one hash value.
            return (pnc == null) ? 0 : pnc.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Error(pncError=" + this.pncError + ")";
        }
    }
}
