package SelvoFen.billpay.declinepayment;

import SelvoFen.billpay.rfpflow.BillPayRfpFlow;
import SelvoFen.declinerfp.DeclineRfpRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DeclinePaymentViewModelInitializer extends Lambda<DeclinePaymentViewModel> implements Function1<CreationExtras, DeclinePaymentViewModel> {

    public static final DeclinePaymentViewModelInitializer INSTANCE = new DeclinePaymentViewModelInitializer();

    public DeclinePaymentViewModelInitializer() {
        // The 1 matches the single CreationExtras argument that invoke takes.
        super(1);
    }

    @Override
    @NotNull
    public final DeclinePaymentViewModel invoke(@NotNull CreationExtras creationExtras) {
        BillPayRfpFlow rfpFlow = creationExtras.get(BillPayRfpFlow.FACTORY);
        // Without a BillPayRfpFlow in the extras, the repository gets three nulls instead of
        // failing here.
        return new DeclinePaymentViewModel(new DeclineRfpRepository(rfpFlow != null ? rfpFlow.getPayFlowData() : null, rfpFlow != null ? rfpFlow.getBillPayService() : null, rfpFlow != null ? rfpFlow.getUserInfo() : null));
    }
}
