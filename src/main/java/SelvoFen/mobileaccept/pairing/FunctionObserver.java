package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.D;
import SelvoFen.HI.L;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import androidx.lifecycle.Observer;

/**
 * An observer whose identity is the function it wraps. onChanged passes each value straight to
 * that function.
 */
public final class FunctionObserver implements Observer, D {

    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        L.p(function1, "function");
        this.function = function1;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Function<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equal only to an object that is both P and D and wraps an equal function. hashCode uses
        // the same function, so the two agree.
        if ((obj instanceof Observer) && (obj instanceof D)) {
            return L.g(a(), ((D) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
