/*
 * Same forwarding as ItemObserver, used by ObservableCache for value observers bound to a
 * lifecycle owner; because of erasure the cast to E checks nothing here, and null is forwarded as
 * is.
 */
package SelvoFen.observablecache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class LifecycleItemObserver<E extends Cacheable> extends Lambda implements Function1 {
    public final Function1<? super E, Unit> observer;

    public LifecycleItemObserver(Function1<? super E, Unit> observer) {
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
