/*
 * Stores sets of log strings in one private Android SharedPreferences file, keyed by log service
 * type and brand. init must run first, because every other method works through the shared
 * preferences field. Until init has run, getLogs returns null and storing, removing or clearing
 * does nothing. Callers build keys with buildKey and use the same key for storing, reading and
 * removing. Writes go through apply(), so they show in memory at once and reach disk
 * asynchronously.
 */
package SelvoFen.logstore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class LogPreferences {
    public static final String TAG = "LogPreferences";
    @NotNull
    public static final String PREF_NAME ="lp_log_shared_pref";
    public static final Companion Companion = new Companion(null);
    /**
     * Null until init sets it; each read or write checks it for null first.
     */
    public SharedPreferences preferences = null;

    @NotNull
    public final String buildKey(@NotNull final String brandId, @NotNull final String logServiceType) {
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        Intrinsics.checkParameterIsNotNull(logServiceType, "logServiceType");
        // Puts the service type first, so buildKey("b1", "crash") yields "crash::b1".
        return logServiceType +"::"+ brandId;
    }

    public final void clearAll() {
        Logger2.INSTANCE.d(TAG, "Clear all logs from preferences");
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor remove = sharedPreferences.edit();
            if (remove != null) {
                // Wipes every key in the file, so all brands and service types lose their stored
                // logs.
                SharedPreferences.Editor clear = remove.clear();
                if (clear != null) {
                    clear.apply();
                }
            }
        }
    }

    @Nullable
    public final Set<String> getLogs(@NotNull final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Logger2.INSTANCE.d(TAG, "Return logs from preferences");
        SharedPreferences sharedPreferences = this.preferences;
        // A missing key gives null rather than an empty set. Under the SharedPreferences contract,
        // callers should not modify the returned set.
        return sharedPreferences != null ? sharedPreferences.getStringSet(key, null) : null;
    }

    public final void init(@NotNull final Context applicationContext) {
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        // Only the first call takes effect, so a later call with another context keeps the
        // existing instance.
        if (this.preferences == null) {
            Logger2.INSTANCE.info(TAG, "Initializing log preferences....");
            // Mode 0 is Context.MODE_PRIVATE.
            this.preferences = applicationContext.getSharedPreferences(LogPreferences.PREF_NAME, 0);
        }
    }

    public final void removeLogs(@NotNull final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Logger2.INSTANCE.d(TAG, "Clear logs from preferences for a key: {" + key + '}');
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor remove = edit.remove(key);
                if (remove != null) {
                    remove.apply();
                }
            }
        }
    }

    public final void storeLogs(@NotNull final String key, @NotNull final HashSet<String> logs) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(logs, "logs");
        Logger2.INSTANCE.d(TAG, "Storing logs in preferences");
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Replaces the whole set stored under the key rather than merging into it. To
                // append, a caller reads with getLogs, copies the set and stores the copy.
                SharedPreferences.Editor putStringSet = edit.putStringSet(key, logs);
                if (putStringSet != null) {
                    putStringSet.apply();
                }
            }
        }
    }

    // Kotlin companion object holder
    public static final class Companion {
        public Companion() {}

        /**
         * Delegates to the no-arg constructor, and the static field above uses it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
