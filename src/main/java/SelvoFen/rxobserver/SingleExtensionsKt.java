/*
 * Extension helpers for RxJava Singles: wrapping a plain value in a Single, picking the io and
 * Android main schedulers, reporting a loading flag, and subscribing with separate Kotlin
 * callbacks. subscribeWithCallbacks$default fills in this package's no-op and logging callbacks
 * for each argument flagged as omitted, then calls subscribeWithCallbacks.
 */
package SelvoFen.rxobserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Convenient functions for Single.
 */
public final class SingleExtensionsKt {

    /**
     * Takes a plain value, not a Single: it is wrapped by toSingle and its emission is then
     * delivered on an io thread.
     */
    @NotNull
    public static <T> Single<T> observeOnIo(@NotNull T $this$observeOnIo) {
        Intrinsics.checkNotNullParameter($this$observeOnIo, "<this>");
        Single observeOn = toSingle($this$observeOnIo).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }


    /**
     * The value already exists when wrapped, so only the subscription step moves to an io thread.
     */
    @NotNull
    public static <T> Single<T> subscribeOnIo(@NotNull T $this$subscribeOnIo) {
        Intrinsics.checkNotNullParameter($this$subscribeOnIo, "<this>");
        Single subscribeOn = toSingle($this$subscribeOnIo).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }


    @NotNull
    public static <T> Single<T> toSingle(@NotNull T $this$toSingle) {
        Intrinsics.checkNotNullParameter($this$toSingle, "<this>");
        // Emits the given instance to each subscriber; a null receiver has already been rejected
        // by the check above.
        Single just = Single.just($this$toSingle);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }


    @NotNull
    public static <T> Single<T> observeOnMainSubscribeOnIo(@NotNull Single<T> $this$observeOnMainSubscribeOnIo) {
        Intrinsics.checkNotNullParameter($this$observeOnMainSubscribeOnIo, "<this>");
        // subscribeOn puts the upstream subscription on io wherever it appears in the chain, while
        // observeOn makes the result or error arrive on the Android main thread.
        Single subscribeOn = $this$observeOnMainSubscribeOnIo.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }


    @NotNull
    public static <T> Single<T> withLoadingState(@NotNull Single<T> $this$withLoadingState, @NotNull Function1<? super Boolean, Unit> loadingState) {
        Intrinsics.checkNotNullParameter($this$withLoadingState, "<this>");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        // doOnSubscribe sits after subscribeOn, so true is reported on the thread that calls
        // subscribe; doFinally reports false once success or error has passed downstream, or when
        // the subscription is disposed.
        Single doFinally =
                $this$withLoadingState.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(it -> loadingState.invoke(true))
                        .doFinally(() -> resetLoading(loadingState));
        Intrinsics.checkNotNullExpressionValue(doFinally, "doFinally(...)");
        return doFinally;
    }


    /**
     * Sends false to the loading callback; called from the doFinally action above.
     */
    public static void resetLoading(Function1 loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "$loadingState");
        loadingState.invoke(false);
    }

    public static <T> void subscribeWithCallbacks(@NotNull Single<T> $this$subscribeWithCallbacks, @NotNull Function1<? super Disposable, Unit> onSubscribe, @NotNull Function1<? super Boolean, Unit> onLoading, @NotNull Function0<Unit> onComplete, @NotNull Function1<? super Throwable, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter($this$subscribeWithCallbacks, "<this>");
        Intrinsics.checkNotNullParameter(onSubscribe, "onSubscribe");
        Intrinsics.checkNotNullParameter(onLoading, "onLoading");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The overrides below replace LoggingSingleObserver's logging onError, so errors are
        // logged only if the onError callback does so, as the default ErrorLogger does.
        $this$subscribeWithCallbacks.subscribe(new LoggingSingleObserver<>() {


            @Override
            public void onSubscribe(@NotNull Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                onSubscribe.invoke(d);
                onLoading.invoke(true);
            }


            @Override
            public void onSuccess(@NotNull T t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Loading is cleared before the result callback, and onComplete runs last on both
                // success and error, so it works like a finally step.
                onLoading.invoke(false);
                onSuccess.invoke(t);
                onComplete.invoke();
            }


            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                onLoading.invoke(false);
                onError.invoke(e);
                onComplete.invoke();
            }
        });
    }


    public static void subscribeWithCallbacks$default(Single $this$subscribeWithCallbacks, Function1 onSubscribe, Function1 onLoading, Function0 onComplete, Function1 onError, Function1 onSuccess, int i, Object object) {
        // Each bit of i marks one omitted argument: 1 onSubscribe, 2 onLoading, 4 onComplete, 8
        // onError, 16 onSuccess. For i = 9 only onSubscribe and onError are replaced, by
        // NoOpDisposableConsumer and ErrorLogger; i = 0 keeps every given callback.
        if ((i & 1) != 0) {
            onSubscribe = NoOpDisposableConsumer.INSTANCE;
        }
        if ((i & 2) != 0) {
            onLoading = NoOpBooleanConsumer.INSTANCE;
        }
        if ((i & 4) != 0) {
            onComplete = NoOpAction.INSTANCE;
        }
        if ((i & 8) != 0) {
            onError = ErrorLogger.INSTANCE;
        }
        if ((i & 16) != 0) {
            onSuccess = NoOpObjectConsumer.INSTANCE;
        }
        subscribeWithCallbacks($this$subscribeWithCallbacks, onSubscribe, onLoading, onComplete, onError, onSuccess);
    }
}
