/*
 * Creates the encrypted SharedPreferences used by PrefsStorageBase, as a Kotlin lazy initializer,
 * so the keystore key and the file are only opened on first access. Its file name suffix differs
 * from the one EncryptedPrefsInitializer uses, so the two stores keep separate files even though
 * both use the same default master key alias.
 */
package SelvoFen.PazeStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public final Context context;

    public PrefsInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final SharedPreferences invoke() {
        try {
            // The key scheme is deterministic, so a preference key always maps to the same stored
            // name. A failure here, such as a keystore error, is rethrown unchanged.
            SharedPreferences preferences = EncryptedSharedPreferences.create(this.context.getPackageName() + "_PAZE_PREFS",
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
