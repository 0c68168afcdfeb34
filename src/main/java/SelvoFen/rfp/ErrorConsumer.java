/*
 * Handles a failed RFP account fetch by reporting one fixed string resource, the message of
 * RegisterResourceError.UNKNOWN, through onError. The type and message of the throwable are not
 * inspected, so every failure shows the same text.
 */
package SelvoFen.rfp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.errors.RegisterResourceError;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final Function1<Integer, Unit> onError;

    public ErrorConsumer(Function1<? super Integer, Unit> function1) {
        this.onError = (Function1<Integer, Unit>) function1;
    }

    @Override
    public void accept(Object obj) {
        handleError((Throwable) obj);
    }

    public final void handleError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        onError.invoke(Integer.valueOf(RegisterResourceError.UNKNOWN.getErrorMessageRegisterResource()));
    }
}
