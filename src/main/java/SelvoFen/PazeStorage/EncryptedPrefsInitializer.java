/*
 * Creates the encrypted SharedPreferences behind EncryptedPrefsStorage. It serves as a Kotlin lazy
 * initializer, so the keystore key and the file are only touched on first access. The file name is
 * the package name plus a suffix that differs from the one PrefsInitializer uses, which keeps the
 * two stores in separate files.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedPrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public final Context context;

    public EncryptedPrefsInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final SharedPreferences invoke() {
        try {
            // SIV key encryption is deterministic, so a given preference key always maps to the
            // same stored name and lookups by key work. Values use randomized GCM instead.
            SharedPreferences preferences = EncryptedSharedPreferences.create(this.context.getPackageName() + "_PAZE_ENCRYPT_PREFS",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), this.context.getApplicationContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
            return preferences;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from creating the preferences without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
