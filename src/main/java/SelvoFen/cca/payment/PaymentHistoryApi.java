/*
 * Declares the payment history operations: cancel one listed payment, fetch the history for a
 * status filter, and fetch a further page with an explicit page and size. Each returns a Single of
 * the unwrapped response.
 */
package SelvoFen.cca.payment;

import androidx.annotation.NonNull;
import javax.annotation.Nonnull;
import SelvoFen.payments.query.PaymentFilter;
import SelvoFen.yt.PaymentHistoryItemViewData;

import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse;
import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse;

import io.reactivex.rxjava3.core.Single;

public interface PaymentHistoryApi {
    /**
     * When useInstructionId is true, the implementation cancels by instruction id; otherwise it
     * cancels by confirmation number.
     */
    @Nonnull
    Single<CCACancelPaymentResponse> cancelPayment(
        @NonNull
        @Nonnull
        PaymentHistoryItemViewData paymentVData,
        @NonNull
        boolean useInstructionId);

    @Nonnull
    Single<CCAPaymentHistoryResponse> getPaymentHistory(@NonNull @Nonnull PaymentFilter paymentStatus);

    @Nonnull
    Single<CCAPaymentHistoryResponse> loadMorePayments(
        @NonNull
        @Nonnull
        PaymentFilter paymentStatus,
        @NonNull
        int page,
        @NonNull
        int pageSize);
}
