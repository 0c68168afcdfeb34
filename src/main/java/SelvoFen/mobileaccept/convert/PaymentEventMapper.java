package SelvoFen.mobileaccept.convert;

import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

/**
 * This mapper converts between [MobileAcceptApiTaskInputData.AcceptInputData] data and
 * [MobileAcceptPaymentMetaDataEvent] internal data.
 *
 */
public final class PaymentEventMapper {

    /**
     * Converts [MobileAcceptApiTaskInputData.AcceptInputData] to
     * [MobileAcceptPaymentMetaDataEvent].
     *
     * @param paymentData The input payment data for the current transaction.
     * @return The payment event meta-data.
     */
    @NotNull
    public static MobileAcceptPaymentMetaDataEvent toMetaDataEvent(
            MobileAcceptApiTaskInputData.AcceptInputData paymentData) {
        MobileAcceptPaymentMetaDataEvent paymentEvent;

        // Manual input maps to MANUAL_ENTRY and reader input to CARD_READER; any other subtype, or
        // null, fails both checks.
        if (paymentData instanceof MobileAcceptApiTaskInputData.ManualInputData) {
            paymentEvent = MobileAcceptPaymentMetaDataEvent.MANUAL_ENTRY;
        } else if (paymentData instanceof MobileAcceptApiTaskInputData.ReaderInputData) {
            paymentEvent = MobileAcceptPaymentMetaDataEvent.CARD_READER;
        } else {
            // A new AcceptInputData subtype needs its own branch above, or mapping it throws here
            // at runtime.
            throw new NoWhenBranchMatchedException();
        }

        return paymentEvent;
    }
}
