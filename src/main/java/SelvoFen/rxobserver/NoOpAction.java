/*
 * Kotlin zero-argument function that does nothing and returns Unit, shared through INSTANCE as the
 * default completion callback in SingleExtensionsKt.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    // () -> Unit
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
