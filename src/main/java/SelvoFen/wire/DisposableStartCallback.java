/*
 * Runs an optional no-argument callback when a subscription hands over its Disposable, which is
 * the shape RxJava's doOnSubscribe hook expects.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposableStartCallback<T> implements Consumer<Disposable> {

    public final Function0<Unit> callback;

    public DisposableStartCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void accept(@Nonnull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        Function0<Unit> function0 = this.callback;
        // A null callback makes this a no-op. The disposable itself is neither stored nor
        // disposed.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
