/*
 * Models the input handed to a validation step as one of two payload kinds: OTP transaction data
 * or a plain text value. Callers tell the kinds apart by their concrete class, and either payload
 * may carry null.
 */
package SelvoFen.externaltransfer.otpflow;

import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

public interface ValidationPayload {

    /**
     * Wraps OTP transaction data. The field is public and final, so the getter and direct field
     * access return the same reference set at construction.
     */
    public static final class OtpValidationPayload implements ValidationPayload {
        @Nullable
        public final OtpValidationTransactionData transactionData;

        public OtpValidationPayload(@Nullable OtpValidationTransactionData transactionData) {
            this.transactionData = transactionData;
        }

        @Nullable
        public final OtpValidationTransactionData getTransactionData() {
            return this.transactionData;
        }
    }

    /**
     * Wraps a single text value, and null is allowed.
     */
    public static final class TextValidationPayload implements ValidationPayload {
        @Nullable
        public final String value;

        public TextValidationPayload(@Nullable String value) {
            this.value = value;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }
    }
}
