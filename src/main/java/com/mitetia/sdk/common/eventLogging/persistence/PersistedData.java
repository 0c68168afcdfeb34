package com.mitetia.sdk.common.eventLogging.persistence;

/**
 * Data that can be stored as a row in SQLite: an ID and its JSON text.
 */
public interface PersistedData {
    /**
     * Returns a string identifying this data. It is used as the unique key of the data's row within a table.
     *
     * @return A persistent ID of the data
     */
    String getID();

    /**
     * Returns the data in JSON format.
     *
     * @return A JSON formatted string
     */
    String getJSONData();

    /**
     * @return the retry count of the payload
     */
    int getRetryCount();

    /**
     * Increment the retry count of the payload
     */
    void incrementRetryCount();

    /**
     * SQLPersister stores only getID and getJSONData. The retry count and the timestamp are not
     * written to its table.
     */
    long getTimestamp();
}
