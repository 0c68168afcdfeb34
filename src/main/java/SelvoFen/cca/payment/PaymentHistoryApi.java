package SelvoFen.cca.payment;

import SelvoFen.annotation.NonNullParam;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.payments.query.PaymentFilter;
import SelvoFen.yt.PaymentHistoryItemViewData;

import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse;
import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Cancelling a payment and paged retrieval of payment history.
 */
public interface PaymentHistoryApi {
    /**
     * useInstructionId decides which identifier the cancel request carries. The flag itself is
     * sent as well.
     */
    @NonNull2
    Single<CCACancelPaymentResponse> cancelPayment(
        @NonNullParam
        @NonNull2
        PaymentHistoryItemViewData paymentVData,
        @NonNullParam
        boolean useInstructionId);

    @NonNull2
    Single<CCAPaymentHistoryResponse> getPaymentHistory(@NonNullParam @NonNull2 PaymentFilter paymentStatus);

    /**
     * page and pageSize are forwarded without any range check.
     */
    @NonNull2
    Single<CCAPaymentHistoryResponse> loadMorePayments(
        @NonNullParam
        @NonNull2
        PaymentFilter paymentStatus,
        @NonNullParam
        int page,
        @NonNullParam
        int pageSize);
}
