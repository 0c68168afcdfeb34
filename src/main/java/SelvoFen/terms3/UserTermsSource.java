/*
 * Loads a user's terms by identifier, reporting through the given observer.
 */
package SelvoFen.terms3;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public interface UserTermsSource {
    void load(String premierId, DisposableSingleObserver<UserTerms> disposableSingleObserver);
}
