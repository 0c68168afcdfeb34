/*
 * Holds an event id and description, built through create, and gives Gson the matching adapter
 * through typeAdapter so the value can be read and written as JSON.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SchoolEvent {
    public abstract int eventId();

    public abstract String eventDescription();

    public static SchoolEvent create(final int eventId, final String eventDescription) {
        return new AutoValue_SchoolEvent(eventId, eventDescription);
    }

    public static TypeAdapter<SchoolEvent> typeAdapter(final Gson gson) {
        return new AutoValue_SchoolEvent.GsonTypeAdapter(gson);
    }
}
