/*
 * Adapts a typed one-argument function to the untyped function interface so it can be wrapped as a
 * LiveData observer; the untyped invoke casts to E without a runtime check, forwards the value,
 * nulls included, and returns Unit.
 */
package SelvoFen.observablecache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ItemObserver<E extends Cacheable> extends Lambda implements Function1 {
    public final Function1<? super E, Unit> observer;

    public ItemObserver(Function1<? super E, Unit> observer) {
        super(1);
        this.observer = observer;
    }

    public final void invoke(@Nullable E it) {
        this.observer.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        invoke((E) o);
        return Unit.INSTANCE;
    }
}
