/*
 * Adapts a Kotlin boolean function to java.util.function.Predicate so stream filter can use it;
 * mapAccountsByType wraps AclsEligibilityPredicate with it.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;


import java.util.function.Predicate;

public final class EligibilityPredicate implements Predicate {

    public final Function1 delegate;

    public EligibilityPredicate(Function1 function1) {
        this.delegate = function1;
    }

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
    public final boolean test(Object obj) {
        // testPredicate unboxes the function's Boolean result.
        return AclsAccountsKt.testPredicate(this.delegate, obj);
    }
}
