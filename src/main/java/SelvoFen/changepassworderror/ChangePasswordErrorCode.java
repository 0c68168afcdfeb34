package SelvoFen.changepassworderror;

import SelvoFen.errors6.ErrorHandler;

import com.sytarix.mbl.android.component.network.error.PncError;

import org.jetbrains.annotations.NotNull;

/**
 * The errors a password change is answered with that the change-password page tells apart; any
 * other code is shown with its own message.
 */
public enum ChangePasswordErrorCode {
    /** The verification cookie of the step-up is not valid (any more). */
    CUSTOMER_0111("mbl.customer.0111"),
    /** The new password equals the user id. */
    CUSTOMER_0114("mbl.customer.0114"),
    /** The new password equals the current one. */
    CUSTOMER_0304("mbl.customer.0304"),
    /** The user is locked out. */
    CUSTOMER_0313("mbl.customer.0313");

    @NotNull
    public static final Companion Companion = new Companion();

    private final String errorCode;

    ChangePasswordErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @NotNull
    public String getErrorCode() {
        return errorCode;
    }

    public static final class Companion {
        /** The error a failed change ended with, as the API's error parser reads it. */
        @NotNull
        public PncError fromException(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
            return errorParser.fromThrowable(throwable);
        }
    }
}
