/*
 * Holds user-level settings as a JSON object of string keys and values in a preference store,
 * reached through one shared instance. Each read reloads the map from storage, and each write
 * reloads it, sets one entry and serializes the full map, so a put never drops other stored keys.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PncpayPreferenceConfigRepository extends PreferenceStore {

    private static PncpayPreferenceConfigRepository instance;

    private Map<String, String> configs = new HashMap<>();

    private PncpayPreferenceConfigRepository(Context context) {
        super(context);
    }

    private String getConfig(String name) {
        configs = loadConfigs();

        if (configs.containsKey(name)) {
            return configs.get(name);
        } else {
            return null;
        }
    }

    public static PncpayPreferenceConfigRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PncpayPreferenceConfigRepository(context);
        }
        return instance;
    }

    private Map<String, String> loadConfigs() {
        Map<String, String> data;
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        data = new Gson().fromJson(readFromPref(), type);
        // When nothing parses, the cached map from earlier calls, empty at first, is used, so a
        // first put starts a new map.
        if (data != null) {
            configs = data;
        }
        return configs;
    }

    private void saveConfig(String name, String value) {

        configs = loadConfigs();
        // Replaces any earlier value stored under the same name.
        configs.put(name, value);
        writeToPref(new Gson().toJson(configs));
    }

    public boolean getBoolean(String key) {
        String data = getConfig(key);
        // Example: a stored TRUE gives true, while 1 or an absent key gives false.
        return Boolean.parseBoolean(data);
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_USER_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_USER_PREF";
    }

    public String getString(String key) {
        return getConfig(key);
    }

    public void putBoolean(String key, boolean value) {
        saveConfig(key, Boolean.toString(value));
    }

    public void putString(String key, String value) {
        saveConfig(key, value);
    }

}
