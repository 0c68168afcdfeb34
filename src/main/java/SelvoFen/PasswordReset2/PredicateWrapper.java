/*
 * Adapts a single-argument function to java.util.function.Predicate so that clearPages can pass
 * FormPageFilter to removeIf. test goes through CredentialsPagesView.testPredicate, which unboxes
 * the Boolean result, and and, negate and or keep the Predicate defaults.
 */
package SelvoFen.PasswordReset2;


import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final kotlin.jvm.functions.Function1 predicate;

    public PredicateWrapper(kotlin.jvm.functions.Function1 function1) {
        this.predicate = function1;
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
        return CredentialsPagesView.testPredicate(this.predicate, obj);
    }
}
