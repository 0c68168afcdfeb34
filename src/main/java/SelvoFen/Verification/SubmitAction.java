/*
 * Submit-related states that are also VerificationState values: a failure that may carry a
 * UcrAction, a single shared none value, and a toggle carrying an enabled flag.
 */
package SelvoFen.Verification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface SubmitAction extends VerificationState {

    public static final class SubmitFailure implements SubmitAction {
        @Nullable
        public final UcrAction failure;

        public SubmitFailure() {
            // Delegates with mask 1 and a null marker, which the masked constructor turns into a
            // null failure.
            this(null, 1, null);
        }

        @Nullable
        public final UcrAction getFailure() {
            return this.failure;
        }

        public SubmitFailure(@Nullable UcrAction failure) {
            this.failure = failure;
        }

        public SubmitFailure(UcrAction failure, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 means the argument was omitted, so null is stored whatever was passed;
            // mask 0 keeps the given action.
            this((mask & 1) != 0 ? null : failure);
        }
    }

    public static final class SubmitNone implements SubmitAction {
        @NonNull
        public static final SubmitNone instance = new SubmitNone();
    }

    public static final class SubmitToggle implements SubmitAction {
        public final boolean enabled;

        public SubmitToggle(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}
