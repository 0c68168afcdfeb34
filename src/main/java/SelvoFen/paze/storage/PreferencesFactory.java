/*
 * Builds the encrypted SharedPreferences that BasePazeStorage's Lazy holds. invoke runs when that
 * Lazy is first read, and any failure is rethrown as the original Throwable.
 */
package SelvoFen.paze.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory extends Lambda<SharedPreferences> implements kotlin.jvm.functions.Function0<SharedPreferences> {
    public final Context context;

    public PreferencesFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final SharedPreferences invoke() {
        try {
            // The file name is the package name plus _PAZE_PREFS, so a package a.b stores its data
            // in a.b_PAZE_PREFS. Keys use AES256-SIV, which is deterministic, so a given key name
            // always maps to the same stored entry. Values use AES256-GCM under a master key that
            // is fetched from, or created in, the Android Keystore.
            SharedPreferences preferences = androidx.security.crypto.EncryptedSharedPreferences.create(this.context.getPackageName() + "_PAZE_PREFS", androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC), this.context.getApplicationContext(), androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
            return preferences;
        } catch (Throwable throwable) {
            // The throw here only satisfies the compiler, because rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
