/*
 * Builds a PaymentSubmittedViewModel from CreationExtras. It looks up the BillPayRfpFlow stored
 * under BillPayRfpFlow.FACTORY, takes that flow's pay-flow data and wraps it in an
 * RfpConfirmationProvider, which becomes the view model's data source. The single INSTANCE is what
 * the view model's factory registers.
 */
package SelvoFen.billpay8;

import SelvoFen.Rfp.RfpConfirmationProvider;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.billpay.rfpflow.BillPayRfpFlow;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PaymentSubmittedViewModelInitializer extends Lambda<PaymentSubmittedViewModel> implements Function1<CreationExtras, PaymentSubmittedViewModel> {
    public static final PaymentSubmittedViewModelInitializer INSTANCE = new PaymentSubmittedViewModelInitializer();
    public PaymentSubmittedViewModelInitializer() {
        // An arity of 1 matches the one argument, the CreationExtras.
        super(1);
    }
    @Override
    @NotNull
    public final PaymentSubmittedViewModel invoke(@NotNull CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
        // If no flow is stored under that key, null pay-flow data is passed on rather than failing
        // here.
        BillPayRfpFlow flow = creationExtras.get(BillPayRfpFlow.FACTORY);
        return new PaymentSubmittedViewModel(new RfpConfirmationProvider((flow != null) ? flow.getPayFlowData() : null));
    }
}
