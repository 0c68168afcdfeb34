package SelvoFen.externaltransfer.otpflow;

import SelvoFen.gM.m;

import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

/**
 * A validation step carries either OTP transaction data or plain text. Callers tell the two apart
 * by type.
 */
public interface ValidationPayload {

    public static final class OtpValidationPayload implements ValidationPayload {
        @m
        public final OtpValidationTransactionData transactionData;

        /**
         * The transaction data may be null, and nothing here checks it.
         */
        public OtpValidationPayload(@m OtpValidationTransactionData transactionData) {
            this.transactionData = transactionData;
        }

        @m
        public final OtpValidationTransactionData getTransactionData() {
            return this.transactionData;
        }
    }

    public static final class TextValidationPayload implements ValidationPayload {
        @m
        public final String value;

        public TextValidationPayload(@m String value) {
            this.value = value;
        }

        @m
        public final String getValue() {
            return this.value;
        }
    }
}
