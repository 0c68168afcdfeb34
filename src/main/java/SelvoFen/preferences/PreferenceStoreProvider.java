/*
 * Gives each preferences backend a lazily built ObservableStore that wraps whatever
 * SharedPreferences the subclass returns from createPreferences. The store is made on the first
 * getStore() call, not in this constructor, because subclasses assign their preferences in their
 * own constructors after this one has run. ObservableStore sets its preferences, seeds the
 * dispatcher and registers a change listener, so every preference change reaches its observers.
 */
package SelvoFen.preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Abstraction layer to provide a common interface for stores
 */
public abstract class PreferenceStoreProvider {

    /**
     * Kotlin Lazy built with the default synchronized mode, so concurrent first calls to
     * getStore() still create only one ObservableStore.
     */
    @NotNull public final Lazy store;

    /**
     * Returns the [ObservableStore]
     * @return [ObservableStore]
     */
    @NotNull
    public final BasePreferenceStore getStore() {
        // Every call after the first returns the same instance.
        return (BasePreferenceStore) store.getValue();
    }

    /**
     * Creates and returns the [SharedPreferences] backing the store
     * @return [SharedPreferences]
     */
    @NotNull
    public abstract SharedPreferences createPreferences();

    public PreferenceStoreProvider() {
        super();

        final class StoreInitializer extends Lambda<ObservableStore> implements Function0<ObservableStore> {

            StoreInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final ObservableStore invoke() {
                // Runs only on first access, when subclass fields read by createPreferences() are
                // already assigned.
                return new ObservableStore(PreferenceStoreProvider.this.createPreferences());
            }
        }

        store = LazyKt.lazy(new StoreInitializer());
    }

    public static final class ObservableStore extends BasePreferenceStore {
        /**
         * Custom Basic Store implementation that allow to read shared preferences and observe changes to it
         * @param encryptedSharedPreferenceStore [SharedPreferences] to be used by the store
         */
        public ObservableStore(@NotNull SharedPreferences encryptedSharedPreferenceStore) {
            super();

            Intrinsics.checkNotNullParameter(encryptedSharedPreferenceStore, "encryptedSharedPreferenceStore");

            ObservableStore observableStore = this;
            // Must come first: the dispatcher seed and the listener registration both read the
            // preferences through a getter that throws while the field is unset.
            this.setSharedPreferences(encryptedSharedPreferenceStore);
            BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(this.getSharedPreferences());
            Intrinsics.checkNotNullExpressionValue(behaviorSubject, "createDefault(sharedPreferences)");
            this.setGlobalDispatcher(behaviorSubject);
            this.setSharedPreferenceChangeListener((sharedPref, key) -> emitChange(observableStore, sharedPref, key));
            this.getSharedPreferences().registerOnSharedPreferenceChangeListener(this.getSharedPreferenceChangeListener());
        }

        public static final void emitChange(PreferenceStoreProvider.ObservableStore store, SharedPreferences sharedPref, String key) {
            Intrinsics.checkNotNullParameter(store, "this$0");
            // The changed key is ignored; the whole snapshot is pushed and each observer filters
            // for its own slice.
            store.getGlobalDispatcher().onNext(sharedPref);
        }
    }
}
