package SelvoFen.otp2;

import SelvoFen.errors6.ErrorHandler;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

import org.jetbrains.annotations.NotNull;

/**
 * The one-time passcode errors the server answers with, each with the message the app shows for it
 * (registered by OtpErrorMessages, so the error parser gives that message for the code).
 */
public enum OtpErrorCode {
    REQUEST_LIMIT("mbl.otp.0002", R.string.mbl_otp_0002),
    EXPIRED_CODE("mbl.otp.0005", R.string.mbl_otp_0005),
    LOCKED_OUT("mbl.otp.0006", R.string.mbl_otp_0006),
    DAILY_LIMIT("mbl.otp.0007", R.string.mbl_otp_0007),
    INVALID_CODE("mbl.otp.0008", R.string.mbl_otp_0008),
    INCORRECT_CODE("mbl.otp.0013", R.string.mbl_otp_0013);

    @NotNull
    public static final Companion Companion = new Companion();

    private final String otpErrorCode;
    private final int errorMessageRegisterResource;

    OtpErrorCode(String otpErrorCode, int errorMessageRegisterResource) {
        this.otpErrorCode = otpErrorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }

    @NotNull
    public String getOtpErrorCode() {
        return otpErrorCode;
    }

    public int getErrorMessageRegisterResource() {
        return errorMessageRegisterResource;
    }

    /** The error a failed passcode call ended with, as the repository's error parser reads it. */
    @NotNull
    public static PncError fromThrowable(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
        return errorParser.fromThrowable(throwable);
    }

    public static final class Companion {
        @NotNull
        public PncError toPncError(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
            return fromThrowable(throwable, errorParser);
        }

        @NotNull
        public PncError parse(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
            return fromThrowable(throwable, errorParser);
        }

        @NotNull
        public PncError fromError(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
            return fromThrowable(throwable, errorParser);
        }
    }
}
