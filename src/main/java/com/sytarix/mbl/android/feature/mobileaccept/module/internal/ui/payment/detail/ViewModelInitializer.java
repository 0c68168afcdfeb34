/*
 * Builds the payment detail view model from the creation extras given to its factory. The view
 * model's static factory registers the shared instance below as its initializer, so each creation
 * reads the credit cancel, reverse and receipt lookup use cases from those extras.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.creationextras.MobileAcceptLibCreationExtrasKt;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the payment detail view model from the creation extras.
 */
public final class ViewModelInitializer extends Lambda<MobileAcceptPaymentDetailViewModel> implements Function1<CreationExtras, MobileAcceptPaymentDetailViewModel> {
    @NotNull
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        // The arity of one matches the single creation extras argument that invoke takes.
        super(1);
    }

    @Override
    @NotNull
    public final MobileAcceptPaymentDetailViewModel invoke(@NotNull CreationExtras initializer) {
        return new MobileAcceptPaymentDetailViewModel(
                MobileAcceptCreationExtrasKt.getCreditTransactionUseCase(initializer),
                MobileAcceptCreationExtrasKt.getReverseTransactionUseCase(initializer),
                MobileAcceptLibCreationExtrasKt.getReceiptLookup(initializer)
        );

    }
}
