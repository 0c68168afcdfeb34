package SelvoFen.rxobserver;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An observer that will log undeliverable errors unless they have handled it in their own onError().
 */
public abstract class LoggingSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {

    }

    /**
     * A subclass that overrides onError without calling super skips this log.
     */
    @Override
    public void onError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
    }
}
