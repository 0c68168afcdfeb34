/*
 * Process-wide static registry mapping error keys to custom string resources. It is filled by
 * registerCustomMessage and read by the two lookups, and its concurrent map lets registration and
 * lookup run on different threads.
 */
package com.sytarix.mbl.android.module.models.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.R;

import java.util.concurrent.ConcurrentHashMap;

public class ErrorMessagesRegistry {

    public static final String GENERIC_ERROR_CODE = "mbl.error.generic";

    private static final ConcurrentHashMap<String, CustomErrorMessage> map = new ConcurrentHashMap<>();

    private ErrorMessagesRegistry() {

    }

    public static void registerCustomMessage(@NonNull String errorMessageKey, @StringRes int customErrorMessage) {
        // Registering the same key again replaces the earlier entry; ConcurrentHashMap rejects a
        // null key with NullPointerException.
        map.put(errorMessageKey, new CustomErrorMessage(errorMessageKey, customErrorMessage));
    }

    @Nullable
    public static CustomErrorMessage getCustomErrorMessageByKey(@NonNull String key) {
        return map.get(key);
    }

    public static int getErrorMessageByKey(@NonNull String key) {
        CustomErrorMessage ret = map.get(key);
        // Unregistered keys fall back to R.string.unknown_error, so the caller always gets a
        // displayable resource; use getCustomErrorMessageByKey to tell a registered key from a
        // fallback.
        return ret != null ? ret.getCustomErrorMessage() : R.string.unknown_error;
    }

    public static void clearRegistry() {
        // After clearing, every lookup gives null or the unknown-error fallback until keys are
        // registered again.
        map.clear();
    }

}
