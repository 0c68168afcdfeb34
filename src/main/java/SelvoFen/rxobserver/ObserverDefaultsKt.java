/*
 * Static default bodies for the four TypedMaybeObserver callbacks, each taking the observer as
 * $this and ignoring it; none keeps state or passes anything on.
 */
package SelvoFen.rxobserver;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Default handling methods for observers.
 */
public final class ObserverDefaultsKt {

    /**
     * The Disposable is dropped, so the observer keeps no handle with which to cancel the source.
     */
    public static void onSubscribe(TypedMaybeObserver<?> $this, @NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
    }

    public static void onError(TypedMaybeObserver<?> $this, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    public static void onComplete(TypedMaybeObserver<?> $this) {
    }

    public static void onSuccess(TypedMaybeObserver<?> $this, @NotNull Object result) {
        Intrinsics.checkNotNullParameter(result, "result");

    }
}
