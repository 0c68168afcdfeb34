/*
 * Sets up the shared payment history view model to show only processed payments, by passing
 * PaymentFilter.PROCESSED to the base class along with the repository.
 */
package SelvoFen.processed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payments.query.PaymentFilter;
import SelvoFen.cca.payment.PaymentHistoryApi;
import SelvoFen.payments.history.CcaPaymentHistoryViewModelBase;

public final class ProcessedPaymentsViewModel extends CcaPaymentHistoryViewModelBase {
    public ProcessedPaymentsViewModel(@NotNull PaymentHistoryApi ccaPaymentHistoryRepository) {
        super(ccaPaymentHistoryRepository, PaymentFilter.PROCESSED);
        // Runs after super has used the argument, and throws if it is null.
        Intrinsics.checkNotNullParameter(ccaPaymentHistoryRepository, "ccaPaymentHistoryRepository");
    }
}
