/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, so it can be passed
 * wherever a Predicate is expected. The function stays in a public final field, and test passes it
 * along with the tested object.
 */
package SelvoFen.zelle.preferences;

import kotlin.jvm.functions.Function1;


import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    /**
     * and, negate and or only forward to the Predicate default methods, so any composed predicate
     * still calls this test.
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
        // The result comes entirely from TabRemovalAction.testFilter.
        return TabRemovalAction.testFilter(this.function, obj);
    }
}
