/*
 * Creates a PaymentSearchViewModel from CreationExtras by reading the payment-history use case and
 * the receipt lookup out of them. PaymentSearchViewModel's static factory registers INSTANCE as
 * its initializer.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search;

import org.jetbrains.annotations.NotNull;
import SelvoFen.creationextras.MobileAcceptLibCreationExtrasKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer extends Lambda<PaymentSearchViewModel> implements Function1<CreationExtras, PaymentSearchViewModel> {

    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        // Arity 1: the function takes a single argument, the extras.
        super(1);
    }

    @Override
    @NotNull
    public final PaymentSearchViewModel invoke(@NotNull CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        // Each call builds a new view model.
        return new PaymentSearchViewModel(MobileAcceptCreationExtrasKt.getPaymentHistoryUseCase($this$initializer), MobileAcceptLibCreationExtrasKt.getReceiptLookup($this$initializer));
    }
}
