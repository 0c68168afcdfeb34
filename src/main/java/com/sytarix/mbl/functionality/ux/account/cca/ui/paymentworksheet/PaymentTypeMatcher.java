/*
 * Tests whether an amount eligibility's first component equals the value of the payment type fixed
 * at construction. The presenter wraps it in a stream filter to find the amount eligibility for a
 * chosen payment type.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payment.PaymentType;

import com.sytarix.mbl.android.module.cca.model.evaluation.CCAAmountEligibility;

public final class PaymentTypeMatcher extends Lambda<Boolean> implements Function1<CCAAmountEligibility,Boolean> {
    public final PaymentType paymentType;
    @NotNull
    @Override
    public final Boolean invoke(@NotNull CCAAmountEligibility eligibility) {
        String input = eligibility.component1();

        return Intrinsics.areEqual(paymentType.getValue(), input);
    }

    public PaymentTypeMatcher(final PaymentType paymentType) {
        super(1);
        this.paymentType = paymentType;
    }
}
