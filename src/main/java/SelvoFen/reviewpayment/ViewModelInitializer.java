package SelvoFen.reviewpayment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.billpayrfp.BillPayRfpRepository;
import SelvoFen.billpay.rfpflow.BillPayRfpFlow;

// Creates the view model from the creation extras.
public final class ViewModelInitializer extends Lambda<ReviewPaymentViewModel> implements Function1<CreationExtras, ReviewPaymentViewModel> {
    /**
     * Single shared instance. ReviewPaymentViewModel's static initializer registers it.
     */
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ReviewPaymentViewModel invoke(@org.jetbrains.annotations.NotNull CreationExtras extras) {
        // The flow may be missing from the extras. The repository is still built, with both
        // the service and the flow data set to null.
        BillPayRfpFlow billPayRfpFlow = extras.get(BillPayRfpFlow.FACTORY);
        return new ReviewPaymentViewModel(new BillPayRfpRepository(billPayRfpFlow != null ? billPayRfpFlow.getBillPayService() : null, billPayRfpFlow != null ? billPayRfpFlow.getPayFlowData() : null));
    }
}
