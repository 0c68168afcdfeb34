/*
 * Singleton one-argument callback that forwards each Throwable it receives to
 * UndeliverableErrorLogger; goBack passes it as the error handler for back-stack pops.
 */
package SelvoFen.deposit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

public final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    public final void invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
