package SelvoFen.rxobserver;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An observer that will log undeliverable errors unless they have handled it in their own onError().
 */
public abstract class LoggingCompletableObserver implements CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * A subclass that overrides onError without calling super skips this log.
     */
    @Override
    public void onError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
    }

    @Override
    public void onComplete() {
    }
}
