/*
 * Supplies the eligibility test that EvaluationResponseMapper filters with: given one
 * CCAPaymentEligibility it returns that eligibility's indicator. PredicateAdapter wraps it for use
 * in streams.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEligibility;

public final class PaymentEligibilityPredicate
    extends Lambda<Boolean>
    implements Function1<CCAPaymentEligibility, Boolean> {
    public static final PaymentEligibilityPredicate INSTANCE = new PaymentEligibilityPredicate();

    public PaymentEligibilityPredicate() {
        // The arity of 1 passed to the Kotlin Lambda base matches the single argument of invoke.
        super(1);
    }

    @Override
    @Nonnull
    public final Boolean invoke(CCAPaymentEligibility it) {
        return it.getPaymentEligibilityIndicator();
    }
}
