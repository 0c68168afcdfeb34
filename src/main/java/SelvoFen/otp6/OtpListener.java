/*
 * Callback contract for an OTP flow. Implementations receive authentication responses,
 * confirmation, errors, the current OTP page and transaction data, and can route navigation
 * actions through the listener.
 */
package SelvoFen.otp6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

public interface OtpListener {
    /** Runs the action directly unless a listener overrides it. */
    default void navigate(@NotNull NavigationEngine.NavigationAction navigationAction) {
        NavigationActions.navigate(this, navigationAction);
    }

    void onAuthResponse(@NotNull AuthResponse authResponse);

    void onConfirmed();

    void onError();

    void onError(@Nullable Throwable th);

    void onOtpPage(@NotNull OtpPage otpPage);

    void onTransactionData(@Nullable OtpValidationTransactionData otpValidationTransactionData);

    /**
     * The two OTP screens a flow can report through onOtpPage.
     */
    public enum OtpPage {
        OTP_SELECT_NUMBER,
        OTP_ENTER_CODE;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<OtpPage> getEntries() {
            return $ENTRIES;
        }
    }
}
