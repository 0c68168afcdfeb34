/*
 * Phone verification events, both usable wherever a VerificationState is expected: one carries the
 * entered number, which is non-null but not validated here, and the other a failure whose error
 * may be null.
 */
package SelvoFen.Verification;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface PhoneVerificationEvent extends VerificationState {

    public static final class PhoneNumberEntered implements PhoneVerificationEvent {
        @NonNull
        public final String phoneNumber;

        public PhoneNumberEntered(@NonNull String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @NonNull
        public final String getPhoneNumber() {
            return this.phoneNumber;
        }
    }

    public static final class PhoneVerificationFailure implements PhoneVerificationEvent {
        @Nullable
        public final PhoneNumberError error;

        /**
         * A null error is allowed, so readers of getError must handle a failure that names no
         * specific PhoneNumberError.
         */
        public PhoneVerificationFailure(@Nullable PhoneNumberError error) {
            this.error = error;
        }

        @Nullable
        public final PhoneNumberError getError() {
            return this.error;
        }
    }
}
