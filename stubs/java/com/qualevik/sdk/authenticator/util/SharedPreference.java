package com.qualevik.sdk.authenticator.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the authenticator SDK's SharedPreference (com.qualevik.sdk.authenticator.util), which
 * no served package gives: the SDK's own preferences (attempt counters, key alias, modes), kept in
 * one preferences file of the app; the authenticator extensions are kept in a second file, which
 * resetExtensions empties.
 */
public final class SharedPreference {
    private static final String PREFERENCES = "authenticator_sdk";
    private static final String EXTENSIONS = "authenticator_sdk_extensions";
    private static final SharedPreference INSTANCE = new SharedPreference();

    /** The app's context, given when the authenticator SDK starts. */
    private static Context appContext;
    /** Whether the SDK's settings are kept in a preferences data store (AuthenticatorSdk.setDataStore). */
    private static boolean hasDataStore;

    private SharedPreference() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setHasDataStore() {
        hasDataStore = true;
    }

    public static SharedPreference instance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public void resetExtensions(Context context) {
        context.getSharedPreferences(EXTENSIONS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
