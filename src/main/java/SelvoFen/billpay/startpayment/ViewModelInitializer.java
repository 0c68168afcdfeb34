/*
 * Builds a StartPaymentViewModel from creation extras by looking up the BillPayRfpFlow stored
 * under its factory key and handing its three parts to a new RfpPaymentPresenter, which becomes
 * the view model's use case.
 */
package SelvoFen.billpay.startpayment;

import SelvoFen.billpay.rfpflow.BillPayRfpFlow;
import SelvoFen.rfp.RfpPaymentPresenter;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelInitializer extends Lambda<StartPaymentViewModel> implements Function1<CreationExtras, StartPaymentViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @NotNull
    public final StartPaymentViewModel invoke(@NotNull CreationExtras initializer) {
        BillPayRfpFlow flow = initializer.get(BillPayRfpFlow.FACTORY);

        // If no flow was stored, all three presenter arguments are null.
        return new StartPaymentViewModel(new RfpPaymentPresenter(flow != null ? flow.getPayFlowData() : null, flow != null ? flow.getUserInfo() : null, flow != null ? flow.getBillPayService() : null));
    }
}
