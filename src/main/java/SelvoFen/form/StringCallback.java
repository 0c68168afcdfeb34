/*
 * Wraps a string callback as a generic one-argument Kotlin function so text changes can be
 * observed. The generic invoke casts its argument to String, forwards it, and returns Unit.
 */
package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class StringCallback extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public StringCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    public final void invoke(@Nullable String str) {
        this.callback.invoke(str);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
