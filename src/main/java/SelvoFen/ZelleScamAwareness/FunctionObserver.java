/*
 * Lets a Kotlin one-argument function be registered as a LiveData observer: each value delivered
 * to onChanged is passed straight to the wrapped function, and the function's result is discarded.
 */
package SelvoFen.ZelleScamAwareness;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Adapts a Kotlin function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(@NotNull Function1 function) {
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * The other object counts as equal when it is both an Observer and a FunctionAdapter wrapping
     * an equal function, and hashCode follows the same function. LiveData finds observers by
     * equality, so observing again with a new wrapper around the same function is treated as the
     * observer already registered. If that observer was bound to another lifecycle owner, the call
     * is rejected.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        return !(!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
