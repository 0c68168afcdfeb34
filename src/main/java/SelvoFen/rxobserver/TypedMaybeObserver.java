package SelvoFen.rxobserver;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A strongly typed MaybeObserver.
 * <p>
 * Default bodies for its methods are in {@link ObserverDefaultsKt}.
 */
public interface TypedMaybeObserver<T> extends MaybeObserver<T> {

    /**
     * All parameters are non-null, and the defaults in ObserverDefaultsKt throw on null.
     */
    @Override
    void onSubscribe(@NotNull Disposable disposable);

    @Override
    void onError(@NotNull Throwable throwable);

    @Override
    void onComplete();

    @Override
    void onSuccess(@NotNull T result);
}
