/*
 * Merges RxJava's SingleObserver with the three Callbacks interfaces into one observer type and
 * adds onIntValue, through which CallbackDispatch delivers unboxed int results.
 */
package SelvoFen.callbacks6;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver extends SingleObserver, Callbacks.SubscribeCallback, Callbacks.IntegerCallback, Callbacks.ErrorCallback {
    @Override
    void onInteger(@NotNull Integer p0);

    void onIntValue(int p0);

    @Override
    void onError(@NotNull Throwable p0);

    @Override
    void onSubscribe(@NotNull Disposable p0);

    @Override
    void onSuccess(Object tasSdkIntWrapper);
}
