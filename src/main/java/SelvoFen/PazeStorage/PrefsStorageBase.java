/*
 * Implements PazeStorageService over the encrypted SharedPreferences from PrefsInitializer, which
 * a synchronized Kotlin lazy opens once on the first read or write. Reads return the supplied
 * default for an absent key. Writes use apply, which updates memory at once and persists in the
 * background.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsStorageBase implements PazeStorageService {

    @NotNull
    public final Lazy prefsLazy;

    public PrefsStorageBase(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefsLazy = LazyKt.lazy(new PrefsInitializer(context));
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    @Override
    public boolean readBoolean(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getPreferences().getBoolean(str, z);
    }

    @Override
    public void writeBoolean(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        getPreferences().edit().putBoolean(str, z).apply();
    }
}
