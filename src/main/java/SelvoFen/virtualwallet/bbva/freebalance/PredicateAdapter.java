package SelvoFen.virtualwallet.bbva.freebalance;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Lets a Function1 that returns Boolean be used where a java.util.function.Predicate is
 * expected, such as removeIf.
 */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return FreeBalanceModalPresenter.invokePredicate(this.function, obj);
    }
}
