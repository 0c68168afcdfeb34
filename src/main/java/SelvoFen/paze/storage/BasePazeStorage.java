/*
 * Implements PazeStorage's boolean read and write on SharedPreferences that are created only on
 * first use, through a Lazy wrapping PreferencesFactory. Both methods go through getPreferences,
 * so the first read or write pays the creation cost, and any failure during creation surfaces from
 * that call.
 */
package SelvoFen.paze.storage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePazeStorage implements PazeStorage {
    @NotNull
    public final Lazy preferencesLazy;

    public BasePazeStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kotlin's lazy() synchronizes by default, so concurrent first calls share a single
        // creation.
        this.preferencesLazy = LazyKt.lazy(new PreferencesFactory(context));
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    @Override
    public boolean readBoolean(@NotNull String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public void writeBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight afterwards sees the new value.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
