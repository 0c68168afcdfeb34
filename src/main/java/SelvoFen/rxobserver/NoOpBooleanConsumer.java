/*
 * One-argument Kotlin function that ignores a Boolean, used as the default loading callback in
 * SingleExtensionsKt.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanConsumer extends Lambda implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
        super(1);
    }

    public final void accept(boolean it) {
    }

    // (Boolean p1) -> Unit
    @Override
    public Object invoke(Object value) {
        // A null argument fails here when the Boolean is unboxed for accept.
        accept((Boolean) value);
        return Unit.INSTANCE;
    }
}
