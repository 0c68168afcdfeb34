/*
 * Helpers for the Result flow. create wraps a block in a new Result, and subscribeWithResult
 * subscribes to an RxJava Single with success, failure and progress functions. Progress is
 * reported as true in onSubscribe and as false from doFinally, so loading ends after success,
 * after error, or on disposal.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.rxobserver.LoggingSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ResultHelpersKt {
    @NotNull
    public static final <T> Result<T> create(@NotNull Function1<? super Result<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        return new Result<>(function1);
    }

    /**
     * Runs from doFinally, and ends the progress state once per subscription.
     */
    public static final void hideProgress(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "$onProgress");
        function1.invoke(false);
    }

    public static final <T> void subscribeWithResult(@NotNull Single<T> single, @NotNull Function1<? super T, Unit> function1, @NotNull Function1<? super Throwable, Unit> function12, @NotNull Function1<? super Boolean, Unit> function13) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(function1, "onSuccess");
        Intrinsics.checkNotNullParameter(function12, "onFailure");
        Intrinsics.checkNotNullParameter(function13, "onProgress");
        // subscribeOn(Schedulers.io()) puts the upstream work on an IO thread whatever its place
        // in the chain, while observeOn delivers the result callbacks on the Android main thread.
        single.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(() -> hideProgress(function13)).subscribe(new LoggingSingleObserver<T>() {
            // Each override calls the LoggingSingleObserver method first, then the matching caller
            // function.
            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                function12.invoke(th);
            }

            @Override
            public void onSuccess(@NotNull T t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onSuccess(t);
                function1.invoke(t);
            }

            @Override
            public void onSubscribe(@NotNull Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                super.onSubscribe(disposable);
                function13.invoke(true);
            }
        });
    }
}
