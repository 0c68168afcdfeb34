package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.center;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;

/**
 * The states of the Payment Center.
 */
public sealed interface PaymentCenterState {

    /**
     * The state of the Payment Center when it is ready to be used.
     *
     * @param input The input data for the Payment Center.
     */
    public record Ready(@NotNull MobileAcceptAccountModel input) implements PaymentCenterState {

        /**
         * Creates a copy of this state with the given input.
         *
         * @param input The input data for the Payment Center.
         * @return The new ready state.
         */
        @NotNull
        public Ready copy(@NotNull MobileAcceptAccountModel input) {
            // Returns a new record and leaves this one unchanged, because record components are
            // final.
            return new Ready(input);
        }

        /**
         * Gets the merchant ID of this state.
         *
         * @return The full merchant ID.
         */
        @NotNull
        public String getMerchantId() {
            return input.getMobileAcceptMerchantId();
        }

        /**
         * Gets the truncated merchant ID of this state.
         *
         * @return The truncated merchant ID.
         */
        @NotNull
        public String getTruncatedMerchantId() {
            // Merchant IDs of 4 characters or fewer are returned unchanged. Longer ones are passed
            // to v.X8 with 4. For example, "123" comes back as "123".
            return input.getMobileAcceptMerchantId().length() > 4 ? StringsKt.takeLast(input.getMobileAcceptMerchantId(), 4) : input
                    .getMobileAcceptMerchantId();
        }

        @Override
        @NotNull
        public String toString() {
            // Overrides the record's default bracket format with the form "Ready(input=...)".
            return "Ready(input=" + input + ")";
        }
    }
}
