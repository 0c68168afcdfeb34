package SelvoFen.errors4;

import SelvoFen.errors6.ErrorHandler;

import com.sytarix.mbl.android.component.network.error.PncError;

import org.jetbrains.annotations.NotNull;

/**
 * The accounts service's error codes that the app tells apart (the mortgage payment order reads
 * them to pick its page state), in the server's "mbl.<service>.<number>" form.
 */
public enum ErrorCodes {
    ACCOUNTS_1004("mbl.accounts.1004"),
    ACCOUNTS_1005("mbl.accounts.1005"),
    ACCOUNTS_1021("mbl.accounts.1021");

    @NotNull
    public static final Companion Companion = new Companion();

    private final String networkErrorCode;

    ErrorCodes(String networkErrorCode) {
        this.networkErrorCode = networkErrorCode;
    }

    /** The code as the server answers it (PncError.getCode()). */
    @NotNull
    public String getNetworkErrorCode() {
        return networkErrorCode;
    }

    public static final class Companion {
        /** The error a failed call ended with, as the given error parser reads it. */
        @NotNull
        public PncError fromThrowable(@NotNull Throwable throwable, @NotNull ErrorHandler errorParser) {
            return errorParser.fromThrowable(throwable);
        }
    }
}
