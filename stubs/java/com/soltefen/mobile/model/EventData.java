package com.soltefen.mobile.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the session-recording SDK's stored data attached to an event: a copy of the stored values. */
public class EventData {

    public final Map<String, Object> values;

    public EventData(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }
}
