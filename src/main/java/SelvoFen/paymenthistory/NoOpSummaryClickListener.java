/*
 * Shared one-argument callback that does nothing; it is SummaryViewHolder's fallback when no click
 * listener is given.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import kotlin.Unit;

public final class NoOpSummaryClickListener extends Lambda implements Function1 {
    public static final NoOpSummaryClickListener INSTANCE = new NoOpSummaryClickListener();

    public NoOpSummaryClickListener() {
        super(1);
    }

    public final void onClick(@org.jetbrains.annotations.NotNull PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "it");
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null PaymentModel; otherwise the cast or the null check
        // throws.
        onClick((PaymentModel) o);
        return Unit.INSTANCE;
    }
}
