/*
 * Holds string settings as one JSON object of key/value pairs in a preference store behind a
 * shared instance. Every get reparses the stored object into configs, and every put reparses,
 * changes one key and writes the whole map back, so other stored keys are kept; booleans are
 * stored as the text true or false.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PncpayNotificationPreferenceRepository extends PreferenceStore {

    private static PncpayNotificationPreferenceRepository instance;

    private Map<String, String> configs = new HashMap<>();

    private PncpayNotificationPreferenceRepository(Context context) {
        super(context);
    }

    private String getConfig(String key) {
        configs = loadConfigs();

        // A missing key and a key mapped to null both give null.
        if (configs.containsKey(key)) {
            return configs.get(key);
        } else {
            return null;
        }
    }

    public static PncpayNotificationPreferenceRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PncpayNotificationPreferenceRepository(context);
        }
        return instance;
    }

    private Map<String, String> loadConfigs() {
        Map<String, String> data;
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        data = new Gson().fromJson(readFromPref(), type);
        if (data != null) {
            configs = data;
        }
        return configs;
    }

    private void saveConfig(String key, String value) {

        configs = loadConfigs();
        configs.put(key, value);
        writeToPref(new Gson().toJson(configs));
    }

    public boolean getBoolean(String key) {
        String data = getConfig(key);
        // parseBoolean is true only for the text true in any letter case, so a missing key or
        // other text such as yes reads as false.
        return Boolean.parseBoolean(data);
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_NOTIFICATION_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_NOTIFICATION_PREF";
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
