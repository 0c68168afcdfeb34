// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (the library is not served
// here): create hands out the app-private preferences file of that name. It does not encrypt the keys or
// values; the two schemes are accepted and kept only as the callers name them.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class EncryptedSharedPreferences {

    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private EncryptedSharedPreferences() {
    }

    @NonNull
    public static SharedPreferences create(@NonNull String fileName, @NonNull String masterKeyAlias,
                                           @NonNull Context context,
                                           @NonNull PrefKeyEncryptionScheme prefKeyEncryptionScheme,
                                           @NonNull PrefValueEncryptionScheme prefValueEncryptionScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
