/*
 * Builds a RequestForPaymentViewModel from the CreationExtras that a ViewModel factory supplies;
 * RequestForPaymentViewModel registers INSTANCE as its initializer.
 */
package SelvoFen.requestforpayment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.billpay.rfpflow.BillPayRfpFlow;
import SelvoFen.billpayreminder2.ReminderDetailsProvider;
import androidx.annotation.NonNull;

public final class RequestForPaymentInitializer extends Lambda<RequestForPaymentViewModel> implements Function1<CreationExtras, RequestForPaymentViewModel> {

    public static final RequestForPaymentInitializer INSTANCE = new RequestForPaymentInitializer();

    public RequestForPaymentInitializer() {
        // Arity 1 matches the single CreationExtras argument of invoke.
        super(1);
    }

    @Override
    @NonNull
    public final RequestForPaymentViewModel invoke(@NonNull CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        BillPayRfpFlow payFlow = $this$initializer.get(BillPayRfpFlow.FACTORY);
        // When no BillPayRfpFlow is stored under its key, the provider is built with null pay flow
        // data and null user info instead of failing.
        return new RequestForPaymentViewModel(new ReminderDetailsProvider(payFlow != null ? payFlow.getPayFlowData() : null, payFlow != null ? payFlow.getUserInfo() : null));
    }
}
