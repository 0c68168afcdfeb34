package com.soltefen.mobile.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the session-recording SDK's JsonUtils: puts a value without a checked exception. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** Puts the value under the key; a key that JSON refuses is left out. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // org.json refuses only a null key or a non-finite number: the field is left out
        }
    }
}
