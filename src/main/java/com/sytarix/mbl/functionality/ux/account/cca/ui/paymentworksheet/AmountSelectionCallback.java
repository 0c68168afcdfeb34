/*
 * Stores whichever amount eligibility it is handed as the selected one on the page data given to
 * the constructor. It is a Kotlin one-argument function, so a stream's ifPresent step can record
 * its match directly.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import com.sytarix.mbl.android.module.cca.model.evaluation.CCAAmountEligibility;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public final class AmountSelectionCallback extends Lambda<Unit> implements Function1<CCAAmountEligibility, Unit> {
    public final CcaMakePaymentPageData paymentPageData;

    @Override
    public Unit invoke(CCAAmountEligibility ccaAmountEligibility) {
        selectAmount(ccaAmountEligibility);
        return Unit.INSTANCE;
    }

    public final void selectAmount(@Nullable CCAAmountEligibility eligibility) {
        paymentPageData.setSelectedAmountEligibility(eligibility);
    }

    public AmountSelectionCallback(final CcaMakePaymentPageData paymentPageData) {
        super(1);
        this.paymentPageData = paymentPageData;
    }
}
