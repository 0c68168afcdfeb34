package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.D;
import SelvoFen.HI.L;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import androidx.lifecycle.Observer;

/**
 * Adapts a function object so it can be passed as the P callback. Each onChanged value goes
 * straight to that function.
 */
public final class ObserverWrapper implements Observer, D {

    public final Function1 function;

    public ObserverWrapper(Function1 function1) {
        L.p(function1, "function");
        this.function = function1;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers holding equal functions
     * compare equal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if ((obj instanceof Observer) && (obj instanceof D)) {
            return L.g(a(), ((D) obj).a());
        }
        return false;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Function<?> a() {
        return this.function;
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
