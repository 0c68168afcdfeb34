/*
 * Wraps an error callback that takes an Integer code as a Kotlin one-argument function, boxing the
 * code in notifyError and unboxing it in invoke, so either entry point reaches the wrapped
 * callback.
 */
package SelvoFen.billpay.startpayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OnErrorAdapter extends Lambda<Unit> implements Function1<Integer, Unit> {
    @NotNull
    public final Function1<Integer, Unit> onError;

    public OnErrorAdapter(@NotNull Function1<? super Integer, Unit> function1) {
        super(1);
        this.onError = (Function1<Integer, Unit>) function1;
    }

    public final void notifyError(int i) {
        this.onError.invoke(Integer.valueOf(i));
    }

    @Override
    public Unit invoke(Integer num) {
        notifyError(num.intValue());
        return Unit.INSTANCE;
    }
}
