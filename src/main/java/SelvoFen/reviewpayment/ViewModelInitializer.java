package SelvoFen.reviewpayment;

import SelvoFen.F4.a;
import SelvoFen.GI.l;
import SelvoFen.HI.N;
import SelvoFen.billpayrfp.BillPayRfpRepository;
import SelvoFen.billpay.rfpflow.BillPayRfpFlow;

// Creates the view model from the creation extras.
public final class ViewModelInitializer extends N<ReviewPaymentViewModel> implements l<a, ReviewPaymentViewModel> {
    /**
     * Single shared instance. ReviewPaymentViewModel's static initializer registers it.
     */
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @SelvoFen.gM.l
    public final ReviewPaymentViewModel invoke(@SelvoFen.gM.l a extras) {
        // The flow may be missing from the extras. The repository is still built, with both
        // request and details set to null.
        BillPayRfpFlow billPayRfpFlow = extras.a(BillPayRfpFlow.FACTORY);
        return new ReviewPaymentViewModel(new BillPayRfpRepository(billPayRfpFlow != null ? billPayRfpFlow.getPaymentRequest() : null, billPayRfpFlow != null ? billPayRfpFlow.getPaymentDetails() : null));
    }
}
