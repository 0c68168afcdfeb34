/*
 * Implements PazeStorage over one encrypted SharedPreferences file that is opened lazily on first
 * use and then reused by every read and write. Primitive keys go straight to SharedPreferences.
 * NavigationKey values go through a PazeStorageExchanges adapter that is built on each call over
 * the same preferences. Writes use apply, so they update memory at once and reach disk in the
 * background.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.paze7.PazeStorageExchanges;
import SelvoFen.paze7.PreferenceStorage;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class EncryptedPrefsStorage implements PazeStorageHolder.PazeStorage {

    @NotNull
    public final Lazy prefsLazy;

    public EncryptedPrefsStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kotlin lazy defaults to synchronized mode, so concurrent first calls create the
        // preferences only once. A failure during creation propagates to the caller of
        // getPreferences.
        this.prefsLazy = LazyKt.lazy(new EncryptedPrefsInitializer(context));
    }

    @NotNull
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    @Override
    public boolean readBoolean(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getPreferences().getBoolean(str, z);
    }

    @Override
    public void writeBoolean(@NotNull String key, boolean z) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putBoolean(key, z).apply();
    }

    @Override
    public int readIntDataForKey(@NotNull String key, int i) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getInt(key, i);
    }

    @Override
    public <T> T read(@NotNull PazeStorageHolder.NavigationKey navigationKey) {
        Intrinsics.checkNotNullParameter(navigationKey, "navigationKey");
        // A new adapter is built on each read, and if the key is absent the adapter's own default
        // is returned. Because the cast is unchecked, a wrong T only fails where the caller uses
        // the result.
        final PreferenceStorage exchanges = PazeStorageExchanges.Companion.create(navigationKey, getPreferences());
        return exchanges.preferencesContainsKey()
                ? (T) exchanges.extractFromPreferencesOrDefault()
                : (T) exchanges.getDefaultValue();
    }

    @Override
    public <T> T readOrDefault(@NotNull PazeStorageHolder.NavigationKey navigationKey, T t) {
        Intrinsics.checkNotNullParameter(navigationKey, "navigationKey");
        final PreferenceStorage exchanges = PazeStorageExchanges.Companion.create(navigationKey, getPreferences());
        // Works like read, except that an absent key yields the caller's default instead of the
        // adapter's.
        return exchanges.preferencesContainsKey()
                ? (T) exchanges.extractFromPreferencesOrDefault()
                : t;
    }

    @Override
    public void writeInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putInt(key, value).apply();
    }

    @Override
    public <T> void write(@NotNull PazeStorageHolder.NavigationKey navigationKey, T t) {
        Intrinsics.checkNotNullParameter(navigationKey, "navigationKey");
        PazeStorageExchanges.Companion.create(navigationKey, getPreferences()).writeToPreferences(t).apply();
    }
}
