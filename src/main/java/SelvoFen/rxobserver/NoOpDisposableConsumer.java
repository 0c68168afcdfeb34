/*
 * Kotlin function that takes a Disposable and ignores it, used as the default subscribe callback
 * in SingleExtensionsKt.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

/*
 * Consumers that do nothing with what's given.
 */

public final class NoOpDisposableConsumer extends Lambda implements Function1 {
    public static final NoOpDisposableConsumer INSTANCE = new NoOpDisposableConsumer();

    public NoOpDisposableConsumer() {
        super(1);
    }

    public final void accept(@NotNull Disposable it) {
        // Rejects null with an exception but leaves the Disposable untouched, so the subscription
        // it belongs to keeps running.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    // (Disposable p1) -> Unit
    @Override
    public Object invoke(Object value) {
        accept((Disposable) value);
        return Unit.INSTANCE;
    }
}
