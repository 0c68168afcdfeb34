/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate so that EvaluationResponseMapper can
 * pass PaymentEligibilityPredicate to Stream.filter, with each test call routed through
 * EvaluationResponseMapper.test.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.functions.Function1;


import java.util.function.Predicate;

/**
 * Exposes a function returning a Boolean as a Predicate for stream filtering.
 */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The and, negate and or methods just call the interface defaults, so combined predicates
     * still route each element through test.
     */
    public Predicate and(final Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(final Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(final Object arg) {
        boolean test;
        test = EvaluationResponseMapper.test(this.function, arg);
        return test;
    }
}
