/*
 * Registers a custom error message with ErrorMessagesRegistry for each OtpErrorCode, keyed by the
 * code's value and pointing at its message resource. The static entry point only delegates to the
 * shared registrar instance.
 */
package SelvoFen.otp2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

public final class OtpErrorMessages {
    @NotNull
    public static final OtpErrorMessageRegistrar INSTANCE = new OtpErrorMessageRegistrar(null);

    @JvmStatic
    public static final void registerOtpErrorMessages() {
        INSTANCE.registerMessages();
    }

    public static final class OtpErrorMessageRegistrar {
        public OtpErrorMessageRegistrar() {
        }

        @JvmStatic
        public final void registerMessages() {
            // Walks all values that OtpErrorCode.values() returns, so a newly added code is
            // registered with no change here.
            for (OtpErrorCode otpErrorCode : OtpErrorCode.values()) {
                ErrorMessagesRegistry.registerCustomMessage(otpErrorCode.getOtpErrorCode(),
                        otpErrorCode.getErrorMessageRegisterResource());
            }
        }

        public OtpErrorMessageRegistrar(DefaultConstructorMarker marker) {
            this();
        }
    }
}
