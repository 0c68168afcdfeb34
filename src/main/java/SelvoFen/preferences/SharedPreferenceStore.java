/*
 * Builds a BasePreferenceStore directly over a plain SharedPreferences, with no encryption. The
 * constructor sets the preferences, seeds globalDispatcher with them and registers a listener that
 * republishes every change, in that order, since each step reads the field set before it.
 * create(context) opens the private file named shared-preferences-store and wraps it.
 */
package SelvoFen.preferences;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.subjects.BehaviorSubject;

public final class SharedPreferenceStore extends BasePreferenceStore {
    @NotNull
    public static final SharedPreferenceStore.Companion companion = new SharedPreferenceStore.Companion((DefaultConstructorMarker)null);

    public SharedPreferenceStore(@NotNull SharedPreferences sharedPreferenceStore) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferenceStore, "sharedPreferenceStore");

        // Captured so the listener lambda calls emitChange on this instance.
        SharedPreferenceStore observableStore = this;
        this.setSharedPreferences(sharedPreferenceStore);
        BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(this.getSharedPreferences());
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "createDefault(sharedPreferences)");
        this.setGlobalDispatcher(behaviorSubject);
        this.setSharedPreferenceChangeListener((sharedPref, key) -> emitChange(observableStore, sharedPref, key));
        this.getSharedPreferences().registerOnSharedPreferenceChangeListener(this.getSharedPreferenceChangeListener());
    }

    /**
     * The key is ignored; observers re-read their own slice from the whole snapshot.
     */
    public static final void emitChange(SharedPreferenceStore store, SharedPreferences sharedPref, String key) {
        Intrinsics.checkNotNullParameter(store, "this$0");
        store.getGlobalDispatcher().onNext(sharedPref);
    }

    @JvmStatic
    @NotNull
    public static final SharedPreferenceStore create(@NotNull Context context) {
        // Each call builds a new store with its own dispatcher and listener; stores made this way
        // over the same context share one preferences file, so a write through one reaches the
        // observers of all of them.
        return companion.createFromContext(context);
    }

    public static final class Companion {
        public Companion() {}

        @JvmStatic
        @NotNull
        public final SharedPreferenceStore createFromContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("shared-preferences-store", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"shared-preferences-store\", Context.MODE_PRIVATE)");
            return new SharedPreferenceStore(sharedPreferences);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
