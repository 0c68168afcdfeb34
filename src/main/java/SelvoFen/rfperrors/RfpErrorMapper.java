package SelvoFen.rfperrors;

import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a failed request-for-payment submission into the string resource its failure dialog shows
 * (formatted with the account name).
 */
public final class RfpErrorMapper {

    @NotNull
    public static final Companion Companion = new Companion();

    private RfpErrorMapper() {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The bill-pay error message. useRegisteredMessage asks for the message registered for the
         * error's code; the registry holds texts, not string resources, so the resource is the bill-pay
         * error message either way.
         */
        @StringRes
        public int mapError(@NotNull PncError error, boolean useRegisteredMessage) {
            return R.string.bill_pay_error_message;
        }
    }
}
