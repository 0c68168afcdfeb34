package com.mitetia.sdk.common.ingestion.serialization;

import com.mitetia.sdk.common.eventLogging.json.JsonDates;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public class EventGson extends JsonDates {
    private static Gson plainGson = null;
    private static Gson internalTypeGson = null;

    /**
     * Returns a shared {@link Gson} instance using {@code EventTypeAdapter} that
     * does not write the "internalType" field on serialization and does not escape HTML.
     */
    public static Gson getPlainGson() {
        // Built once and used for outgoing payloads. Its output has no "internalType", so
        // deserializeEvent cannot read it back.
        if (plainGson == null) {
            plainGson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateAdapter())
                    .registerTypeAdapter(Event.class, new EventTypeAdapter(false))
                    .disableHtmlEscaping()
                    .create();
        }
        return plainGson;
    }

    /**
     * Returns a shared {@link Gson} instance using {@code EventTypeAdapter} that
     * writes the event's class name as the "internalType" field on serialization.
     */
    public static Gson getInternalTypeGson() {
        // Used for stored events. Rows must be both written and read with this instance so the tag
        // is present.
        if (internalTypeGson == null) {
            internalTypeGson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateAdapter())
                    .registerTypeAdapter(Event.class, new EventTypeAdapter(true))
                    .create();
        }
        return internalTypeGson;
    }
}
