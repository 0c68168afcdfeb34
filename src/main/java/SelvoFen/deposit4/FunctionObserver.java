/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so DepositPage can observe its
 * view model state with ViewEventHandler; each change is passed straight to that function.
 */
package SelvoFen.deposit4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality and hashCode follow the wrapped function, so two wrappers of the same function
        // are equal; an object that is not both an Observer and a FunctionAdapter is never equal.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.function.invoke(obj);
    }
}
