/*
 * Loads a term's content asynchronously, reporting through the given observer.
 */
package SelvoFen.terms3;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public interface TermsSource<T> {
    void load(TermDetails termDetails, DisposableSingleObserver<T> disposableSingleObserver);
}
