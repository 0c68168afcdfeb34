package com.mitetia.sdk.common.ingestion.model;

import com.google.gson.Gson;
import com.mitetia.sdk.common.eventLogging.persistence.PersistedData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the survey SDK's base event (com.mitetia.sdk.common.ingestion.model.Event), which no
 * served package gives: an event with an id and a time, kept in the event store as JSON until it is
 * sent.
 */
public abstract class Event implements PersistedData {
    private final String id = UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis();
    private transient int retryCount;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public Map<String, Object> getProperties() {
        return properties;
    }

    /** Adds a named value to the event; returns the event for chaining. */
    public Event addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    public Event withAttribute(String name, Object value) {
        return addProperty(name, value);
    }

    @Override
    public String getID() {
        return id;
    }

    /** The event as the store keeps it: its fields as JSON. */
    @Override
    public String getJSONData() {
        return new Gson().toJson(this);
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

    /** A short text naming the event in the logs. */
    public abstract String getDescription();

    /** Events the app records only locally are not sent to the service. */
    public boolean isExcludedFromService() {
        return false;
    }
}
