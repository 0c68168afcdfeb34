package com.soltefen.mobile.event;

import com.soltefen.mobile.types.EventCategory;

import java.util.Map;

/** Stand-in for the session-recording SDK's event store, which its core hands in: each session's last data of each category. */
public interface EventStore {

    Map<String, Object> get(EventCategory category, String sessionId);

    void put(EventCategory category, Map<String, Object> data, String sessionId);
}
