/*
 * Predicate that is true when a tax-selection state is IsEnabled, with any list, or equals
 * Unavailable.INSTANCE, and false for every other state. TaxViewModelImpl maps its state through
 * INSTANCE to produce isLoading.
 */
package SelvoFen.tax2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.payment.PaymentState;

public final class TaxStateFilter extends Lambda<Boolean> implements Function1<PaymentState.TaxSelection, Boolean> {
    public static final TaxStateFilter INSTANCE = new TaxStateFilter();

    public TaxStateFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull PaymentState.TaxSelection it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf((it instanceof PaymentState.TaxSelection.IsEnabled) || Intrinsics.areEqual(it, PaymentState.TaxSelection.Unavailable.INSTANCE));
    }
}
