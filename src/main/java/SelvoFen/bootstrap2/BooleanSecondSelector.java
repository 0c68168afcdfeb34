/*
 * Zip combiner that ignores its first Boolean and returns the second, so only the second source's
 * result moves on.
 */
package SelvoFen.bootstrap2;

import io.reactivex.rxjava3.functions.BiFunction;

import org.jetbrains.annotations.NotNull;

public final class BooleanSecondSelector<T1, T2, R> implements BiFunction {
    public static final BooleanSecondSelector INSTANCE = new BooleanSecondSelector<>();

    @Override
    public Object apply(Object t1, Object t2) {
        return select((Boolean) t1, (Boolean) t2);
    }

    @NotNull
    public final Boolean select(Boolean first, boolean second) {
        return second;
    }
}
