/*
 * Calls an optional no-argument callback at subscription time. It implements Consumer of
 * Disposable so it can serve as an RxJava doOnSubscribe action.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposableStartConsumer<T> implements Consumer<Disposable> {

    public final Function0<Unit> callback;

    public DisposableStartConsumer(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void accept(@Nonnull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        Function0<Unit> function0 = this.callback;
        // When no callback was given, nothing happens. The Disposable is only null-checked and
        // then ignored.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
