/*
 * Wraps UndeliverableErrorLogger.logUndeliverable as a one-argument Kotlin function, shared
 * through INSTANCE and used by SingleExtensionsKt as the default error callback.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UndeliverableErrorLogger.logUndeliverable(it);
    }

    // (Throwable p1) -> Unit
    @Override
    public Object invoke(Object value) {
        // A non-Throwable argument fails this cast with ClassCastException; returning Unit is what
        // the Kotlin function type expects.
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }
}
