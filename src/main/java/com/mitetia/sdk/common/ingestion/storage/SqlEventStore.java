/*
 * Stores events in the SQLite table "Events" through SQLPersister. Events are PersistedData, so
 * save, addPayload and removePayload map onto the inherited addEvent, addEvents and removeEvents.
 * loadPayload reads every stored serialized string, decodes it with the internal-type Gson and
 * puts the results into a new EventPayload. Rows that cannot be decoded are deleted while reading,
 * and their number is logged as a diagnostic AnalyticsEvent.
 */
package com.mitetia.sdk.common.ingestion.storage;

import android.content.Context;

import com.mitetia.sdk.common.eventLogging.persistence.PersistedData;
import com.mitetia.sdk.common.eventLogging.persistence.SQLPersister;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.mitetia.sdk.common.ingestion.model.EventPayload;
import com.mitetia.sdk.common.ingestion.serialization.EventGson;
import com.mitetia.sdk.common.utils.Storage;

import java.util.ArrayList;

public class SqlEventStore extends SQLPersister implements EventStore {

    protected static final String tableName = "Events";

    public SqlEventStore(Context context, Storage storage) {
        super(context, storage, tableName);

        // Opens the writable database during construction instead of on first use.
        this.getWritableDatabase();
    }

    @Override
    public boolean save(PersistedData data) {
        return this.addEvent(data);
    }

    @Override
    public EventPayload loadPayload(Context context) {
        ArrayList<Event> events = readEvents();
        // Building the payload needs an initialized tracking context; without one, the
        // IllegalStateException passes out of loadPayload.
        EventPayload payload = new EventPayload(context);
        for (Event event : events) {
            payload.addEvent(event);
        }
        return payload;
    }

    @Override
    public boolean addPayload(EventPayload payload) {

        ArrayList<PersistedData> eventsToAdd = new ArrayList<>();

        // Events are copied into a list of PersistedData because an ArrayList<Event> cannot be
        // passed where an ArrayList<PersistedData> is expected.
        for (Event event : payload.getEvents()) {
            eventsToAdd.add(event);
        }

        return this.addEvents(eventsToAdd);
    }

    @Override
    public boolean removePayload(EventPayload payload) {

        ArrayList<PersistedData> eventsToRemove = new ArrayList<>();

        for (Event event : payload.getEvents()) {
            eventsToRemove.add(event);
        }

        return this.removeEvents(eventsToRemove);
    }


    public ArrayList<Event> readEvents() {

        ArrayList<String> eventStrings = this.getAllEventsSerialized();
        ArrayList<Event> events = new ArrayList<>();
        ArrayList<String> brokenEventsToDelete = new ArrayList<>();

        for (String string : eventStrings) {
            Event event = null;
            try {
                // The internal-type Gson is needed because EventTypeAdapter reads the concrete
                // class from the stored internalType field.
                event = EventGson.getInternalTypeGson().fromJson(string, Event.class);
            } catch (Exception ex) {
                // unreadable entries stay null and are removed below
            }

            // Both a thrown exception and a null result, for example when internalType is missing,
            // end here as broken.
            if (event == null) {
                brokenEventsToDelete.add(string);
            } else {
                events.add(event);
            }
        }

        // Example: with ten stored rows of which two cannot be decoded, eight events are returned,
        // the two raw strings are removed, and fs_count is logged as 2.0.
        if (brokenEventsToDelete.size() > 0) {
            this.removeEventStrings(brokenEventsToDelete);
            EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.RemovedIndecipherableEvents)
                    .addProperty("fs_count", (double) brokenEventsToDelete.size()));
        }

        return events;
    }

}
