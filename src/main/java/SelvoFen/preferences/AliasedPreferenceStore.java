package SelvoFen.preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.jetbrains.annotations.NotNull;
import SelvoFen.crypto.GeneratedKeyCipher;
import androidx.security.crypto.EncryptedSharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;

/**
 * Provider whose encrypted file and key alias both come from a caller-given alias. The same alias
 * reopens the same data, while different aliases stay in separate files.
 */
public final class AliasedPreferenceStore extends PreferenceStoreProvider {

    @NotNull public final String keyAlias;
    @NotNull public final SharedPreferences encryptedPreferences;

    /**
     * Returns the [SharedPreferences] backing this store
     * @return [SharedPreferences]
     */
    @NotNull
    @Override
    public SharedPreferences createPreferences() {
        return encryptedPreferences;
    }

    /**
     * Store backed by encrypted shared preferences whose key alias and file name are derived from the given alias
     * @param applicationContext needed to initialize shared preferences
     * @param alias used to derive the key alias and the shared preferences file name
     */
    public AliasedPreferenceStore(@NotNull Context applicationContext, @NotNull final String alias) {
        super();

        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(alias, "alias");

        // Failures propagate unchecked, and no instance is created.
        try {
            // Each alias gets its own keystore alias, resolved through GeneratedKeyCipher.
            keyAlias = GeneratedKeyCipher.INSTANCE.resolveKeystoreAlias(alias);

            // The file name uses a hash of the alias, not the alias itself. URL-encoding turns
            // characters such as '/' into %-escapes, so the result stays a single file name.
            String encodedAlias = URLEncoder.encode(GeneratedKeyCipher.INSTANCE.doShaHash(alias), Charsets.UTF_8.name());
            SharedPreferences preferences = EncryptedSharedPreferences.create(
                    "shared-preferences-secured-store-" + encodedAlias,
                    keyAlias,
                    applicationContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            Intrinsics.checkNotNullExpressionValue(preferences, "create(\n            \"shared-preferences-secured-store-${URLEncoder.encode(alias.doShaHash(), Charsets.UTF_8.name())}\",\n            keyAlias,\n            applicationContext,\n            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,\n            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM\n        )");
            encryptedPreferences = preferences;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
