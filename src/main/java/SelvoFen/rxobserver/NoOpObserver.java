package SelvoFen.rxobserver;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An {@link Observer} that will do no operation when called.
 */
public abstract class NoOpObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * Errors are swallowed silently here; override this to see them.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
