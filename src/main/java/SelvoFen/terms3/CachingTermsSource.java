/*
 * Read-through cache in front of an abstract remote fetch of term content. load answers from the
 * cache, keyed by the term's numeric id, when it can. Otherwise it calls the subclass's
 * fetchRemote with a wrapping observer that stores each success before passing it on.
 */
package SelvoFen.terms3;

import com.google.common.base.Optional;

import android.util.LongSparseArray;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public abstract class CachingTermsSource<T> implements TermsSource<T> {

    public static class LongKeyCache<T> {
        public final LongSparseArray<T> entries = new LongSparseArray<>();

        public void put(TermDetails key2, T value) {
            entries.put(key2.getId(), value);
        }

        public void remove(TermDetails key2) {
            entries.remove(key2.getId());
        }

        public Optional<T> get(TermDetails termDetails) {
            return Optional.fromNullable(entries.get(termDetails.getId()));
        }

        public void clear() {
            entries.clear();
        }
    }

    public final LongKeyCache<T> cache = new LongKeyCache<>();

    @Override
    public void load(final TermDetails termDetails, final DisposableSingleObserver<T> observer) {
        Optional<T> cached = cache.get(termDetails);
        // A hit calls the observer synchronously on the caller's thread; a stored null reads as
        // absent and triggers a fetch.
        if (cached.isPresent()) {
            observer.onSuccess(cached.get());
        } else {
            fetchRemote(
                    termDetails,
                    new DisposableSingleObserver<T>() {
                        @Override
                        public void onSuccess(T value) {
                            cache.put(termDetails, value);
                            observer.onSuccess(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are passed on without caching, so the next load for the
                            // same id tries the remote again.
                            observer.onError(e);
                        }
                    });
        }
    }

    public abstract void fetchRemote(
            TermDetails termDetails, DisposableSingleObserver<T> observer);
}
