/*
 * Wraps a Kotlin function for observers of converted form values. invoke casts its argument to
 * FormValue, forwards it through accept and returns Unit. A null argument passes the cast.
 */
package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ValueCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public ValueCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(@Nullable FormValue f) {
        this.callback.invoke(f);
    }

    @Override
    public Object invoke(Object obj) {
        accept((FormValue) obj);
        return Unit.INSTANCE;
    }
}
