/*
 * Wraps a one-argument function as a java.util.function.Predicate. test passes the value and the
 * wrapped function to ZelleDeepLinkData.invokePredicate and returns its result.
 */
package SelvoFen.zelle11;

import kotlin.jvm.functions.Function1;


import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final Function1 matcher;

    public PredicateAdapter(Function1 function1) {
        this.matcher = function1;
    }

    /**
     * and, negate and or keep the interface defaults, so composed predicates still go through
     * test.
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ZelleDeepLinkData.invokePredicate(this.matcher, obj);
    }
}
