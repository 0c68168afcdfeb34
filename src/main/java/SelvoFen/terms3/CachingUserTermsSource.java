/*
 * Read-through cache of a user's terms list, keyed by the string given to load. A hit answers the
 * observer at once, and a miss calls the subclass's fetchRemote through a wrapping observer that
 * stores the result on success. evict drops one key, so the next load for it fetches again.
 */
package SelvoFen.terms3;

import com.google.common.base.Optional;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public abstract class CachingUserTermsSource implements UserTermsSource {

    public static class StringKeyCache {
        /**
         * Plain HashMap with no synchronization; put replaces any earlier value for the same key.
         */
        public final Map<String, UserTerms> entries = new HashMap<>();

        public void put(String key, UserTerms value) {
            entries.put(key, value);
        }

        public boolean containsKey(String key) {
            return entries.containsKey(key);
        }

        public void remove(String key) {
            entries.remove(key);
        }

        public Optional<UserTerms> get(String key) {
            return Optional.fromNullable(entries.get(key));
        }

        public void clear() {
            entries.clear();
        }
    }

    public final CachingUserTermsSource.StringKeyCache cache =
            new CachingUserTermsSource.StringKeyCache();

    @Override
    public void load(
            final String premier, final DisposableSingleObserver<UserTerms> observer) {
        Optional<UserTerms> cached = cache.get(premier);
        if (cached.isPresent()) {
            observer.onSuccess(cached.get());
        } else {
            fetchRemote(
                    premier,
                    new DisposableSingleObserver<UserTerms>() {
                        @Override
                        public void onSuccess(UserTerms value) {
                            cache.put(premier, value);
                            observer.onSuccess(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors leave the cache untouched.
                            observer.onError(e);
                        }
                    });
        }
    }

    public void evict(String premier) {
        cache.remove(premier);
    }

    public abstract void fetchRemote(
            String premier, DisposableSingleObserver<UserTerms> disposableSingleObserver);
}
