/*
 * Adapts an optional Kotlin no-argument action into an RxJava consumer of Disposable, the shape a
 * doOnSubscribe hook takes, so the action runs once each time the consumer is handed a disposable.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer<T> implements Consumer<Disposable> {
    public final Function0<Unit> action;

    public ActionConsumer(Function0<Unit> function0) {
        this.action = function0;
    }

    public final void runOnSubscribe(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        Function0<Unit> function0 = this.action;
        // A null action turns the hook into a no-op; the disposable is only null-checked, never
        // used.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void accept(Disposable disposable) {
        runOnSubscribe(disposable);
    }
}
