/*
 * Declares the payment-history operations callers use: cancelling a payment and fetching history
 * for a status filter, either whole or one page at a time. It also exposes the payee account and
 * API client that those requests are built from. The getPath that implementations override comes
 * through EndpointProvider.
 */
package SelvoFen.paymenthistory2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import SelvoFen.apipath.EndpointProvider;

import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSPaymentHistoryApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;

public interface PaymentHistoryService extends EndpointProvider {
    @NotNull
    Single<ACLSCancelPaymentResponse> cancelPayment2(@NotNull ACLSCancelPaymentRequest aclsCancelPaymentRequest);

    @NotNull
    Single<ACLSPaymentHistoryResponse> fetchPaymentHistory(@NonNull @NotNull ACLSPaymentHistoryStatus paymentStatuses);

    /**
     * start and count select the page. The defaulting helper in PaymentHistoryKt calls this method
     * with a count of 44 when its mask asks for it.
     */
    @NotNull
    Single<ACLSPaymentHistoryResponse> fetchPaymentHistoryPage(@NonNull @NotNull ACLSPaymentHistoryStatus paymentStatuses, @NonNull int start, @NonNull int count);

    @NonNull
    @NotNull
    ACLSPayeeAccount getPayeeAccount();

    @NonNull
    @NotNull
    ACLSPaymentHistoryApi getApi();
}
