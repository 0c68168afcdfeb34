/*
 * Creation lambda registered in PaymentHistoryViewModel.FACTORY. When the provider asks for that
 * view model, it reads the payment-history use case and the receipt-lookup task from the
 * CreationExtras and passes both to the constructor. A single shared instance is used.
 */
package SelvoFen.paymenthistory4;

import SelvoFen.creationextras.MobileAcceptLibCreationExtrasKt;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelInitializer extends Lambda<PaymentHistoryViewModel> implements Function1<CreationExtras, PaymentHistoryViewModel> {
    public static final ViewModelInitializer instance = new ViewModelInitializer();

    public ViewModelInitializer() {
        // Declares arity 1 to Lambda, matching Function1.
        super(1);
    }

    @Override
    @NotNull
    public final PaymentHistoryViewModel invoke(@NotNull CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        // Both dependencies must already be in the extras the ViewModelProvider supplies when it
        // creates the view model.
        return new PaymentHistoryViewModel(MobileAcceptCreationExtrasKt.getPaymentHistoryUseCase($this$initializer), MobileAcceptLibCreationExtrasKt.getReceiptLookup($this$initializer));
    }
}
