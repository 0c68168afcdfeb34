package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.functions.SingleArgFunction;

import java.util.function.Predicate;

/**
 * Lets a SingleArgFunction that returns Boolean be used where a java.util.function.Predicate is
 * expected, such as removeIf.
 */
public final class PredicateAdapter implements Predicate {
    public final SingleArgFunction function;

    public PredicateAdapter(SingleArgFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return FreeBalanceModalPresenter.invokePredicate(this.function, obj);
    }
}
