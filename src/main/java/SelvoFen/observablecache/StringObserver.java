/*
 * Same String forwarding as LifecycleStringObserver, but ObservableCache registers this one with
 * observeForever, so no lifecycle removes it; null passes through, and other non-String values
 * fail the cast.
 */
package SelvoFen.observablecache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class StringObserver extends Lambda implements Function1 {
    public final Function1<String, Unit> observer;

    public StringObserver(Function1<? super String, Unit> observer) {
        super(1);
        this.observer = (Function1<String, Unit>) observer;
    }

    public final void invoke(@Nullable String it) {
        this.observer.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
