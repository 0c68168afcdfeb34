/*
 * Feeds the outcome of Single sources into one shared subject that observers join through observe.
 * createObserver builds the observer to hand to a Single; its success or error goes into the
 * subject and clears the loading flag, while dispose cancels that observer and completes the
 * subject. Because the subject is a BehaviorSubject, an observer joining late still receives the
 * latest value.
 */
package SelvoFen.rxobserver;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A subject that passes on the results of single sources to its observers.
 */
public class ResultSubject<T> {

    public Subject<T> subject = BehaviorSubject.create();
    public boolean loading = false;
    public PublishSubject<Void> completeSignal;

    /**
     * Holds only the observer from the latest createObserver call; an earlier one is no longer
     * reachable through dispose.
     */
    public DisposableSingleObserver<T> observer;

    public void observe(DisposableObserver<T> observer) {
        subject.subscribe(observer);
    }

    public void dispose() {
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
        // Completion is terminal for the subject: later values are ignored and new observers
        // receive only the completion.
        subject.onComplete();
    }

    public DisposableSingleObserver<T> createObserver() {
        observer = new DisposableSingleObserver<>() {
            @Override
            public void onError(Throwable e) {
                if (!isDisposed()) {
                    loading = false;
                    subject.onError(e);
                }
            }

            @Override
            public void onSuccess(T data) {
                if (!isDisposed()) {
                    loading = false;
                    subject.onNext(data);
                }
            }
        };

        return observer;
    }


    public Subject<T> getSubject() {
        return subject;
    }

    public PublishSubject<Void> getCompleteSignal() {
        return completeSignal;
    }

    public boolean isLoading() {
        return loading;
    }

    public void subscribeSource(SingleSource<T> source) {
        source.subscribe(new DisposableSingleObserver<>() {
            @Override
            public void onSuccess(T data) {
                subject.onNext(data);
            }

            @Override
            public void onError(Throwable e) {
                subject.onError(e);
            }
        });
    }

    public void setCompleteSignal(PublishSubject<Void> completeSignal) {
        this.completeSignal = completeSignal;
    }
}
