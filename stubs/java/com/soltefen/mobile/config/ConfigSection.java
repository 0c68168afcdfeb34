package com.soltefen.mobile.config;

import com.soltefen.mobile.event.Events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the session-recording SDK's configuration section: one JSON object of the recorder's
 * settings, whose named sub-sections its handlers register with.
 */
public class ConfigSection {

    /** The event kinds a handler takes unless it says otherwise: every kind (Events.Type ordinals). */
    public static final Collection<Integer> DEFAULT_TYPES;

    static {
        List<Integer> types = new ArrayList<>();
        for (Events.Type type : Events.Type.values()) {
            types.add(type.ordinal());
        }
        DEFAULT_TYPES = Collections.unmodifiableList(types);
    }

    private final JSONObject values;

    public ConfigSection(JSONObject values) {
        this.values = values == null ? new JSONObject() : values;
    }

    /** The named sub-section; an empty one when the configuration has none. */
    public ConfigSection getSection(String key) {
        return new ConfigSection(values.optJSONObject(key));
    }

    public boolean getBoolean(String key, boolean fallback) {
        return values.optBoolean(key, fallback);
    }

    public int getInt(String key, int fallback) {
        return values.optInt(key, fallback);
    }

    /** The named array; an empty one when the section has none. */
    public JSONArray getArray(String key) {
        JSONArray array = values.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }
}
