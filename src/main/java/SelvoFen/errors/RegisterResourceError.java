package SelvoFen.errors;

import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * The string resources a failed request-for-payment step shows (the request's error dialog formats
 * them with the account name).
 */
public enum RegisterResourceError {
    UNKNOWN(R.string.bill_pay_error_message);

    @NotNull
    public static final Companion Companion = new Companion(null);

    @StringRes
    private final int errorMessageRegisterResource;

    RegisterResourceError(@StringRes int errorMessageRegisterResource) {
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }

    @StringRes
    public int getErrorMessageRegisterResource() {
        return errorMessageRegisterResource;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The message resource for a service error. useRegisteredMessage asks for the message
         * registered for the error's code; the registry holds texts, not string resources, so every
         * error maps to UNKNOWN's resource.
         */
        @StringRes
        public int fromPncError(@NotNull PncError error, boolean useRegisteredMessage) {
            return UNKNOWN.getErrorMessageRegisterResource();
        }

        /** Bit 2 of mask gives useRegisteredMessage its default, true. */
        public static int fromPncError$default(Companion companion, PncError error, boolean useRegisteredMessage, int mask, Object marker) {
            return companion.fromPncError(error, (mask & 2) != 0 || useRegisteredMessage);
        }
    }
}
