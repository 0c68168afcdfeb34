package com.mitetia.sdk.common.ingestion.model;

import com.mitetia.sdk.common.eventLogging.persistence.PersistedData;
import com.mitetia.sdk.common.ingestion.serialization.EventGson;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the feedback-survey SDK's ingestion event: a named event with its time and attributes, stored (as
 * PersistedData, in the internal-type JSON) until the event logger sends it.
 */
public class Event implements PersistedData {
    @SerializedName("id")
    private String id = UUID.randomUUID().toString();
    @SerializedName("name")
    protected String name;
    @SerializedName("timestamp")
    private long timestamp = System.currentTimeMillis();
    @SerializedName("retryCount")
    private int retryCount;
    @SerializedName("attributes")
    protected Map<String, Object> attributes = new LinkedHashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public Event withAttribute(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    public Event addProperty(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    public String getDescription() {
        return name;
    }

    /** Whether the event is left out when the SDK runs inside a service process. */
    public boolean isExcludedFromService() {
        return false;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getJSONData() {
        return EventGson.getInternalTypeGson().toJson(this, Event.class);
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void incrementRetryCount() {
        retryCount++;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Event && ((Event) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
