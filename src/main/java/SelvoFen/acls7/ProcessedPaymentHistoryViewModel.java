/*
 * Fixes the shared payment-history view model to ACLSPaymentHistoryStatus.PROCESSED and passes the
 * payment history service through unchanged; the processed-payments fragment takes it in its
 * constructor.
 */
package SelvoFen.acls7;

import SelvoFen.aclsHistory.PaymentHistoryViewModel;
import SelvoFen.paymenthistory2.PaymentHistoryService;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;

public final class ProcessedPaymentHistoryViewModel extends PaymentHistoryViewModel {
    public ProcessedPaymentHistoryViewModel(PaymentHistoryService aclsPaymentHistoryRepository) {
        super(aclsPaymentHistoryRepository, ACLSPaymentHistoryStatus.PROCESSED);
    }
}
