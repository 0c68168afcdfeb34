/*
 * Implements the payment-history service for one payee account. Each fetch passes the API, the
 * resolved base path and the account's ACLS id to AclsPaymentHistoryDefaults. The cancel call goes
 * to the API directly. Each resulting Single maps its response through a mapper that strips the
 * envelope, and it subscribes on the RxJava IO scheduler.
 */
package SelvoFen.paymenthistory2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import SelvoFen.apipath.MblApiPaths;
import SelvoFen.aclspayment4.AclsPaymentHistoryDefaults;

import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSPaymentHistoryApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PaymentHistoryServiceImpl implements PaymentHistoryService {
    @NotNull
    public final ACLSPayeeAccount payeeAccount;

    public PaymentHistoryServiceImpl(@NonNull @NotNull ACLSPayeeAccount aclsPayeeAccount) {
        // A null account is rejected here, so later calls can read its ACLS id without checking.
        Intrinsics.checkNotNullParameter(aclsPayeeAccount, "aclsPayeeAccount");
        payeeAccount = aclsPayeeAccount;
    }

    @Override
    @NotNull
    public Single<ACLSPaymentHistoryResponse> fetchPaymentHistory(@NotNull ACLSPaymentHistoryStatus paymentStatuses) {
        Intrinsics.checkNotNullParameter(paymentStatuses, "paymentStatuses");
        // The whole-history fetch passes start 0 and count 0, with a different trailing int than
        // the paged fetch. getApi and getPath run at this call, before any subscription.
        Single single = AclsPaymentHistoryDefaults.getAclsPaymentHistoryDefaults(getApi(), getPath(), getPayeeAccount().getAclsAccountId(), paymentStatuses, 0, 0, null, null,
                120, null).map(PaymentHistoryMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @NotNull
    @Override
    public ACLSPayeeAccount getPayeeAccount() {
        return payeeAccount;
    }

    @NotNull
    @Override
    public Single<ACLSPaymentHistoryResponse> fetchPaymentHistoryPage(@NotNull ACLSPaymentHistoryStatus paymentStatuses, int start, int count) {
        Intrinsics.checkNotNullParameter(paymentStatuses, "paymentStatuses");
        // This path is the same as fetchPaymentHistory, except that the caller's start and count
        // go through and PagedPaymentHistoryMapper unwraps the result.
        Single single = AclsPaymentHistoryDefaults.getAclsPaymentHistoryDefaults(getApi(), getPath(), getPayeeAccount().getAclsAccountId(), paymentStatuses, start, count, null, null,
                96, null).map(PagedPaymentHistoryMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    public String getPath() {
        // The base path is resolved again on each call, from this service as the EndpointProvider.
        return MblApiPaths.resolveBasePath(this);
    }

    @Override
    public ACLSPaymentHistoryApi getApi() {
        // Each call gets the API through PaymentHistoryKt, which queries ApiClient anew every
        // time.
        return PaymentHistoryKt.provideApi(this);
    }

    @NotNull
    @Override
    public Single<ACLSCancelPaymentResponse> cancelPayment2(@NotNull ACLSCancelPaymentRequest aclsCancelPaymentRequest) {
        Intrinsics.checkNotNullParameter(aclsCancelPaymentRequest, "aclsCancelPaymentRequest");
        // The request is sent to the resolved base path, and only the unwrapped cancel response
        // reaches subscribers.
        Single single = getApi().cancelPayment(getPath(), aclsCancelPaymentRequest).map(CancelPaymentMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }
}
