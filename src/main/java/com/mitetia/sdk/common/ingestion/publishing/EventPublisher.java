package com.mitetia.sdk.common.ingestion.publishing;

import android.content.Context;

import com.mitetia.sdk.common.ingestion.storage.EventStore;

/**
 * An EventPublisher is responsible for packaging the events of an {@link EventStore} and transmitting them.
 */
public interface EventPublisher {
    void publishEvents(Context context, EventStore eventStore);
}
