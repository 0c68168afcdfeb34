// Stand-in for androidx.security:security-crypto's MasterKeys (the library is not served here): the alias
// of the app's master key, as EncryptedSharedPreferences.create takes it. No key is made in a keystore.
package androidx.security.crypto;

import androidx.annotation.NonNull;

public final class MasterKeys {

    /** The spec the app asks for: an AES-256 GCM key under the library's default alias. */
    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    @NonNull
    public static String getOrCreate(@NonNull String keySpec) {
        return keySpec;
    }
}
