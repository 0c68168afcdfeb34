/*
 * Groups three single-method callback interfaces, one each for an Integer result, a Throwable
 * error and an RxJava Disposable given on subscription.
 */
package SelvoFen.callbacks6;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Callbacks {
    interface IntegerCallback {
        void onInteger(@NotNull Integer tasSdkSuccess);
    }

    interface ErrorCallback {
        void onError(@NotNull Throwable tasSdkThrowable);
    }

    interface SubscribeCallback {
        void onSubscribe(@NotNull Disposable disposable);
    }
}
