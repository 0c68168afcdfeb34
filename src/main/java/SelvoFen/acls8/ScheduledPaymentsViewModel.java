/*
 * Narrows the shared payment-history view model to scheduled entries by passing the SCHEDULED
 * status to its base class along with the service.
 */
package SelvoFen.acls8;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.aclsHistory.PaymentHistoryViewModel;
import javax.annotation.Nonnull;
import SelvoFen.paymenthistory2.PaymentHistoryService;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;

public final class ScheduledPaymentsViewModel extends PaymentHistoryViewModel {
    public ScheduledPaymentsViewModel(@Nonnull PaymentHistoryService aclsPaymentHistoryRepository) {
        super(aclsPaymentHistoryRepository, ACLSPaymentHistoryStatus.SCHEDULED);
        // The null check runs after super, so the base class receives the service before it is
        // checked.
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryRepository, "aclsPaymentHistoryRepository");
    }
}
