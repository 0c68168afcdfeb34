/*
 * Wraps one private SharedPreferences file behind a lazily created singleton and namespaces every
 * key by a scope string, so the same key can hold separate values per scope. Each getter and
 * setter builds the stored name with scopedKey, and every write commits through apply, which
 * updates memory at once and writes to disk in the background. The constructor fetches the file
 * from the application context held by InfraController, so InfraController.instance must be set
 * before getInstance is first called.
 */
package SelvoFen.consumer;

import SelvoFen.Infra.InfraController;
import SelvoFen.logging.Logger2;

import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile PreferenceManager instance;
    public static final String TAG = "PreferenceManager";
    /**
     * Name of the preferences file; mode 0 passed with it makes the file private to the app.
     */
    public static final String PREFS_NAME = "lp_shared";
    public static final String APP_LEVEL_PREFERENCES_KEY = "appLevelPreferences";
    public static final String SDK_VERSION_CHANGED_CLEAR_DB_KEY = "SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY";
    public static final String SDK_VERSION_KEY = "SDK_VERSION_PREFERENCE_KEY";
    public static final String RESET_DB_ENCRYPTION_KEY = "RESET_DB_ENCRYPTION_SERVICE_KEY";
    public static final String KILL_SWITCH_PHOTO_SHARING_KEY = "kill_switch_photo_sharing_enabled_preference_key";
    public static final String SITE_PHOTO_SHARING_KEY = "site_settings_photo_sharing_enabled_preference_key";
    public static final String SITE_VOICE_SHARING_KEY = "site_settings_voice_sharing_enabled_preference_key";
    public static final String SITE_ANALYTICS_KEY = "site_settings_sdk_analytics_enabled_preference_key";
    public static final String SITE_EVENT_MANAGER_DOMAIN_KEY = "site_settings_event_manager_domain_preference_key";
    public static final String SITE_THUMBNAIL_BLUR_KEY = "site_settings_thumbnail_blur_enabled_preference_key";
    public static final String SITE_DATA_MASKING_KEY = "SITE_SETTING_DATA_MASKING_PREFERENCE_KEY";
    public static final String TRANSCENDENT_MESSAGES_KEY = "enable_transcendent_messages_preference_key";
    public static final String CONFIGURATION_PUBLISH_DATE_KEY = "configuration_data_publish_date_preference_key";
    public static final String PUSHER_REGISTERED_KEY = "IS_PUSHER_REGISTERED_PREFERENCE_KEY";
    public static final String APP_ID_KEY = "APP_ID_PREFERENCE_KEY";
    public static final String PUSHER_DEVICE_TOKEN_KEY = "PUSHER_DEVICE_TOKEN_PREFERENCE_KEY";
    public static final String CONSUMER_UNREGISTER_PUSHER_KEY = "CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY";
    public static final String TYPED_TEXT_KEY = "KEY_TYPED_TEXT";
    public static final String LATEST_OPEN_CONVERSATION_ID_KEY = "latest_open_conversation_id";
    public static final String UMS_CONVERSATION_SET_KEY = "KEY_UMS_CONVERSATION_SET";
    public static final String AUTH_CONNECTOR_ID_KEY = "KEY_AUTH_CONNECTOR_ID";
    public static final String WELCOME_MESSAGE_METADATA_KEY = "KEY_WELCOME_MESSAGE_METADATA";
    /**
     * Static but assigned by the constructor, so it is null until getInstance has run once.
     */
    public static volatile SharedPreferences sharedPreferences;

    public PreferenceManager() {
        sharedPreferences = InfraController.instance.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
    }

    /**
     * The unlocked first check avoids locking on every call; the second check inside the lock
     * stops two threads from both creating an instance.
     */
    public static PreferenceManager getInstance() {
        if (instance == null) {
            synchronized (PreferenceManager.class) {
                if (instance == null) {
                    instance = new PreferenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: key KEY_TYPED_TEXT with scope brand1 becomes KEY_TYPED_TEXT$$brand1. A null scope
     * is appended as the text null by string concatenation.
     */
    public final String scopedKey(String key, String scope) {
        return key + "$$" + scope;
    }

    /**
     * Removes every key in every scope, not only one scope.
     */
    public void clearAll() {
        Logger2.debug(TAG, "Clearing all data");
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Removes only the entry for this exact key and scope pair.
     */
    public void remove(String key, String scope) {
        sharedPreferences.edit().remove(scopedKey(key, scope)).apply();
    }

    public boolean contains(String key, String scope) {
        return sharedPreferences.contains(scopedKey(key, scope));
    }

    /**
     * Returns defaultValue when the scoped key is absent; reading a key stored with another type
     * throws ClassCastException.
     */
    public boolean getBoolean(String key, String scope, boolean defaultValue) {
        return sharedPreferences.getBoolean(scopedKey(key, scope), defaultValue);
    }

    public int getInt(String key, String scope, int defaultValue) {
        return sharedPreferences.getInt(scopedKey(key, scope), defaultValue);
    }

    public long getLong(String key, String scope, long defaultValue) {
        return sharedPreferences.getLong(scopedKey(key, scope), defaultValue);
    }

    /**
     * Returns defaultValue when the scoped key is absent.
     */
    public Set<String> getStringSet(String key, String scope, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(scopedKey(key, scope), defaultValue);
    }

    public String getString(String key, String scope, String defaultValue) {
        return sharedPreferences.getString(scopedKey(key, scope), defaultValue);
    }

    /**
     * Writes with apply, so a read right after sees the new value while the disk write may still
     * be pending.
     */
    public void putBoolean(String key, String scope, boolean value) {
        sharedPreferences.edit().putBoolean(scopedKey(key, scope), value).apply();
    }

    public void putInt(String key, String scope, int value) {
        sharedPreferences.edit().putInt(scopedKey(key, scope), value).apply();
    }

    public void putLong(String key, String scope, long value) {
        sharedPreferences.edit().putLong(scopedKey(key, scope), value).apply();
    }

    public void putStringSet(String key, String scope, Set<String> value) {
        sharedPreferences.edit().putStringSet(scopedKey(key, scope), value).apply();
    }

    /**
     * A null value removes the key, since SharedPreferences.Editor.putString treats null as a
     * removal.
     */
    public void putString(String key, String scope, String value) {
        sharedPreferences.edit().putString(scopedKey(key, scope), value).apply();
    }
}
