package SelvoFen.paymentworksheet.lambdas;

import kotlin.jvm.functions.Function1;



import java.util.function.Predicate;

/**
 * Lets condition be used as a java Predicate; every test is condition applied to the tested value.
 */
public final class PaymentWorksheetPredicate
implements Predicate {
    public final Function1 condition;

    public PaymentWorksheetPredicate(Function1 condition) {
        this.condition = condition;
    }

    /**
     * and, negate and or use the shared default implementations, so combined predicates still call
     * this test.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        return (Boolean) this.condition.invoke(object);
    }
}
