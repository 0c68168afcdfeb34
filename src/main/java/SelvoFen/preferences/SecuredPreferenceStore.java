/*
 * Opens one encrypted preferences file with a fixed name, keyed by the default AES-256-GCM master
 * key that MasterKeys creates or reuses, and hands it to the base class as the backing store.
 * Every instance therefore reads and writes the same file.
 */
package SelvoFen.preferences;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import android.content.Context;
import android.content.SharedPreferences;

public class SecuredPreferenceStore extends PreferenceStoreProvider {

    @NotNull public final String keyAlias;
    @NotNull public final SharedPreferences encryptedPreferences;

    @NotNull
    @Override
    public SharedPreferences createPreferences() {
        return encryptedPreferences;
    }

    public SecuredPreferenceStore(@NotNull Context context) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");

        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
            // getOrCreate returns the alias of the master key, not key material.
            keyAlias = masterKeyAlias;

            // Keys use AES256-SIV, which encrypts the same key name to the same text each time, so
            // lookups by key keep working; values use AES256-GCM.
            SharedPreferences preferences = EncryptedSharedPreferences.create(
                    "shared-preferences-secured-store",
                    keyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            Intrinsics.checkNotNullExpressionValue(preferences, "create(\n        \"shared-preferences-secured-store\",\n        keyAlias,\n        context,\n        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,\n        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)");
            encryptedPreferences = preferences;
        } catch (Throwable throwable) {
            // Key store or file errors, including checked ones, surface from the constructor
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
