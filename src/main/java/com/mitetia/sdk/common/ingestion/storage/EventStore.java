package com.mitetia.sdk.common.ingestion.storage;

import android.content.Context;

import com.mitetia.sdk.common.eventLogging.persistence.PersistedData;
import com.mitetia.sdk.common.ingestion.model.EventPayload;

/**
 * The EventStore is responsible for storing, or persisting, events
 */
public interface EventStore {

    /**
     * Save a single {@link PersistedData} event
     * @param data data to be saved
     * @return true if successful
     */
    boolean save(PersistedData data);

    /**
     * Load a payload containing all events
     * @param context context to utilize
     * @return payload of all events
     */
    EventPayload loadPayload(Context context);

    /**
     * Clear this storage
     * @return true if successful
     */
    boolean clear();

    /**
     * Has no documented contract beyond its name. SqlEventStore does not define it and takes its
     * implementation from SQLPersister.
     */
    void close();

    /**
     * Add a payload to this store
     * @param payload payload to add
     * @return success
     */
    boolean addPayload(EventPayload payload);

    /**
     * Remove a payload from this store
     * @param payload payload to remove
     * @return success
     */
    boolean removePayload(EventPayload payload);
}
