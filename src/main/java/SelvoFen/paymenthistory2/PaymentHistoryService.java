package SelvoFen.paymenthistory2;

import SelvoFen.W.O;
import SelvoFen.gM.l;

import SelvoFen.apipath.EndpointProvider;

import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSPaymentHistoryApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;

/**
 * Every request in this contract is scoped to the payee account from getPayeeAccount.
 */
public interface PaymentHistoryService extends EndpointProvider {
    @l
    Single<ACLSCancelPaymentResponse> cancelPayment2(@l ACLSCancelPaymentRequest aclsCancelPaymentRequest);

    /**
     * Unpaged: returns all history matching the given statuses in one response.
     */
    @l
    Single<ACLSPaymentHistoryResponse> fetchPaymentHistory(@O @l ACLSPaymentHistoryStatus paymentStatuses);

    /**
     * Paged: start and count choose the window; callers advance start to load more.
     */
    @l
    Single<ACLSPaymentHistoryResponse> fetchPaymentHistoryPage(@O @l ACLSPaymentHistoryStatus paymentStatuses, @O int start, @O int count);

    @O
    @l
    ACLSPayeeAccount getPayeeAccount();

    /**
     * Source of the API used for cancel and history calls.
     */
    @O
    @l
    ACLSPaymentHistoryApi getApi();
}
