/*
 * Kotlin function that ignores any non-null value, used as the default success callback in
 * SingleExtensionsKt.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class NoOpObjectConsumer extends Lambda implements Function1 {
    public static final NoOpObjectConsumer INSTANCE = new NoOpObjectConsumer();

    public NoOpObjectConsumer() {
        super(1);
    }

    /**
     * Only checks for null; a non-null object of any type is accepted and dropped.
     */
    public final void accept(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    // (Object p1) -> Unit
    @Override
    public Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
