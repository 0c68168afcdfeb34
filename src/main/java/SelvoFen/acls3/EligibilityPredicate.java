package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts a Kotlin Function1 returning Boolean to a java.util.function.Predicate for stream
 * filtering.
 */
public final class EligibilityPredicate implements Predicate {

    public final Function1 delegate;

    public EligibilityPredicate(Function1 function1) {
        this.delegate = function1;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The result is unboxed, so a null from the delegate throws NullPointerException.
        return AclsAccountsKt.testPredicate(this.delegate, obj);
    }
}
