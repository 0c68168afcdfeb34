package SelvoFen.savingsgoals;

import kotlin.jvm.functions.Function1;


import java.util.function.Function;

// Adapts a Function1 to java.util.function.Function by delegating to SavingsGoalsRepository.
public final class DelegatingFunction implements Function {

    public final Function1 transformer;

    public DelegatingFunction(final Function1 transformer) {
        this.transformer = transformer;
    }

    /**
     * andThen and compose use the j$ default implementations, so chaining behaves like any
     * Function.
     */
    public Function andThen(final Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(final Object t) {
        // Every apply goes through SavingsGoalsRepository.invokeAccountMapper; transformer is
        // never called directly here.
        return SavingsGoalsRepository.invokeAccountMapper(transformer, t);
    }

    public Function compose(final Function before) {
        return Function.super.compose(before);
    }

}
