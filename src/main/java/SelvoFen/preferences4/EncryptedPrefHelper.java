/*
 * Wraps one encrypted SharedPreferences, built by EncryptedPrefsProvider on first access and then
 * reused, behind static calls to check, read, write and remove string values. Writes use apply.
 * isKeyPresent treats a null key as absent, while the other calls throw on a null key or value.
 */
package SelvoFen.preferences4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

/**
 * A helper class to store sensitive values into a secured SharedPreferences
 */
public final class EncryptedPrefHelper {
    @NotNull
    public static final EncryptedPrefHelper instance = new EncryptedPrefHelper();
    @NotNull
    public static final String encryptedPrefSuffix = "_ENCRYPTED_PREF";
    @NotNull
    public static final Lazy preferencesLazy = LazyKt.lazy(EncryptedPrefsProvider.instance);

    @JvmStatic
    public static final boolean isKeyPresent(@Nullable String key) {
        // The null check comes first, so a null key returns false without opening the encrypted
        // store.
        return key != null && instance.getPreferences().contains(key);
    }

    @JvmStatic
    @Nullable
    public static final String getString(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return instance.getPreferences().getString(key, null);
    }

    @JvmStatic
    public static final void putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = instance.getPreferences().edit();
        edit.putString(key, value);
        edit.apply();
    }

    @JvmStatic
    public static final void removeKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = instance.getPreferences().edit();
        edit.remove(key);
        edit.apply();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }
}
