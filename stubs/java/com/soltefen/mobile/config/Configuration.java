package com.soltefen.mobile.config;

import java.util.Collection;

import org.json.JSONObject;

/** Stand-in for the session-recording SDK's configuration: its settings as one JSON section. */
public class Configuration extends ConfigSection {

    /** The event kinds a handler takes unless it says otherwise: every kind. */
    public static final Collection<Integer> HANDLER_EVENT_IDS = DEFAULT_TYPES;

    public Configuration(JSONObject values) {
        super(values);
    }

    public int getInteger(String key, int fallback) {
        return getInt(key, fallback);
    }
}
