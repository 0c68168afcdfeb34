/*
 * Ties the shared payment history view model base to a given history API with the filter fixed to
 * SCHEDULED.
 */
package SelvoFen.ccapayments;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.cca.payment.PaymentHistoryApi;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payments.history.CcaPaymentHistoryViewModelBase;
import SelvoFen.payments.query.PaymentFilter;

/**
 * This is the view model for the scheduled payments
 */
public final class ScheduledPaymentsViewModel extends CcaPaymentHistoryViewModelBase {
    public ScheduledPaymentsViewModel(@NotNull PaymentHistoryApi paymentHistoryApi) {
        super(paymentHistoryApi, PaymentFilter.SCHEDULED);
        // Runs after super has used the argument; a null failure names
        // "ccaPaymentHistoryRepository" rather than the parameter.
        Intrinsics.checkNotNullParameter(paymentHistoryApi, "ccaPaymentHistoryRepository");
    }
}
