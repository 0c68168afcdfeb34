/*
 * Turns the start of an RxJava subscription into a loading signal: used as a subscribe hook, it
 * receives the Disposable and tells the stored callback to show loading.
 */
package SelvoFen.ZelleScamAwareness;

import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessCallbacks.LoadingIndicatorCallback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final LoadingIndicatorCallback loadingIndicatorCallback;

    public ShowLoadingConsumer(LoadingIndicatorCallback loadingIndicatorCallback) {
        this.loadingIndicatorCallback = loadingIndicatorCallback;
    }

    public final void onSubscribe(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        this.loadingIndicatorCallback.setLoading(true);
    }

    /**
     * The raw Consumer interface passes an Object, so it is cast to Disposable. Any other type
     * throws ClassCastException, and null fails the not-null check in onSubscribe.
     */
    @Override
    public void accept(Object o) {
        onSubscribe((Disposable) o);
    }
}
