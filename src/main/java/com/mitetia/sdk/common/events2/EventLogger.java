/*
 * Buffers events in a persistent store and an in-memory payload, then hands the store to a
 * publisher when the retry scheduler allows it and the session is not idle. All state is static,
 * so initialize or reinitialize must set up the components before logEvent does anything. After a
 * transmit, the callbacks delete the sent events, or on failure raise retry counts and re-save
 * only the events still worth retrying. Each entry point runs its work in a BackgroundTask.
 */
package com.mitetia.sdk.common.events2;

import android.content.Context;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.concurrent.BackgroundTask;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.eventLogging.persistence.PersistedData;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.mitetia.sdk.common.ingestion.model.EventPayload;
import com.mitetia.sdk.common.ingestion.publishing.IngestionEventPublisher;
import com.mitetia.sdk.common.ingestion.publishing.IngestionRetryParameters;
import com.mitetia.sdk.common.ingestion.storage.EventStore;
import com.mitetia.sdk.common.ingestion.storage.SqlEventStore;
import com.mitetia.sdk.common.results.ResultListener;
import com.mitetia.sdk.common.stateTracking.IdleSessionState;
import com.mitetia.sdk.common.stateTracking.StateManager;
import com.mitetia.sdk.common.utils.Storage;

public class EventLogger {

    /**
     * Decides whether publishing is due and is told every transmit outcome. Unlike the other
     * components, tearDown does not clear it.
     */
    static IngestionRetryParameters submitScheduler;

    private static boolean initialized;
    private static IngestionEventPublisher transmitter;
    private static EventStore storage;
    private static EventPayload queue;

    static public void markInitialized(Context context) {

        EventLogger.initialized = true;

    }

    /**
     * Builds a new payload of the events worth keeping after a failed transmit. ServerError keeps
     * events whose retry count is at most five. Every other reason keeps events no more than
     * 86,400,000 ms old, so an event logged 25 hours earlier is dropped. Each entry is cast to
     * Event, so the payload must hold only Event instances.
     */
    private static EventPayload filterPersisted(EventPayload eventPayload, ResultListener.FailureReason reason) {

        EventPayload payload = new EventPayload(CoreContext.getInstance().getApplication());
        for (PersistedData data : eventPayload.getEvents()) {

            switch (reason) {
                case ServerError:
                    if (data.getRetryCount() <= 5) {
                        payload.addEvent((Event)data);
                    }
                    break;

                default:
                    if ((System.currentTimeMillis() - data.getTimestamp()) <= 86400000) { //millis in a day
                        payload.addEvent((Event)data);
                    }
                    break;
            }
        }
        return payload;
    }

    public static EventPayload getFilteredQueue(EventPayload eventPayload, ResultListener.FailureReason reason) {
        return filterPersisted(eventPayload, reason);
    }

    static public void setUpComponents(Context context, EventStore store) {

        initializeComponents(context, store);

    }

    private static void initializeComponents(Context context, EventStore store) {
        EventLogger.transmitter = new IngestionEventPublisher();
        EventLogger.storage = store;
        EventLogger.queue = new EventPayload(CoreContext.getInstance().getApplication());
        EventLogger.submitScheduler = new IngestionRetryParameters();
    }

    static public EventStore createStorage(Context context) {

        // Creates the SQL-backed store on the first call and returns that same instance until
        // tearDown clears it.
        if (EventLogger.storage == null) {
            EventLogger.storage = new SqlEventStore(context, new Storage(context));
        }
        return EventLogger.storage;
    }

    static public void logEvent(final Event event) {

        // Events marked as excluded from the service are dropped while the SERVICE_NAME system
        // property is set.
        if (System.getProperty("SERVICE_NAME") != null && event.isExcludedFromService()) {
            return;
        }

        new BackgroundTask() {

            @Override
            public void doInBackground(Object[] args) {

                Logging.verintLog(Logging.LogLevel.INFO, LogTags.EVENTS, "Logging " + event.getDescription());

                // Only initializeComponents sets queue, and it also sets storage, transmitter and
                // the scheduler, so passing this check means all of them are ready.
                if (EventLogger.getQueue() == null || EventLogger.getStorage() == null) {
                    Logging.verintLog(Logging.LogLevel.WARN, LogTags.EVENTS,  String.format("Logger has not been initialized; %s will not be registered. Please call EventLogger.initialize() before EventLogger.logEvent", event.getDescription()));
                    return;
                }

                // The event is saved to the store first because the publisher is handed the store,
                // not the in-memory queue.
                EventLogger.getStorage().save(event);
                EventLogger.getQueue().addEvent(event);
                StateManager stateManager = StateManager.getInstance();
                Object currentState = stateManager != null ? stateManager.getState() : null;

                // A missing StateManager or a null state is not an IdleSessionState, so those
                // cases still publish. In an idle session the event only stays in the store.
                if (!(currentState instanceof IdleSessionState)) {
                    if (submitScheduler.isTimeToSubmit()) {
                        transmitter.publishEvents(CoreContext.getInstance().getApplication(), EventLogger.getStorage());
                    }
                } else {
                    Logging.verintLog(Logging.LogLevel.INFO, LogTags.EVENTS,  String.format("App has not been foregrounded. %s will delayed until the App is brought to foreground.", event.getDescription()));
                }
            }
        }.execute2();

    }

    private static void incrementRetries(EventPayload eventPayload) {
        for (PersistedData data : eventPayload.getEvents()) {
            data.incrementRetryCount();
        }
    }

    public static void markRetried(EventPayload eventPayload) {
        incrementRetries(eventPayload);
    }

    static public void handleTransmitSuccess(final EventPayload payload) {
        new BackgroundTask() {

            @Override
            public void doInBackground(Object[] args) {
                EventLogger.getStorage().removePayload(payload);
                submitScheduler.updateForTransmitStatus(true);
            }
        }.execute2();

    }

    static public void handleTransmitFailure(final EventPayload payload, final ResultListener.FailureReason failureReason) {

        // update the stored events
        new BackgroundTask() {

            @Override
            public void doInBackground(Object[] args) {

                // A client error clears the entire store, not only this payload's events.
                if (failureReason == ResultListener.FailureReason.ClientError) {
                    EventLogger.getStorage().clear();
                } else {
                    // Retry counts are raised before filtering, so the ServerError limit of five
                    // already counts this failure.
                    markRetried(payload);
                    // The events of this payload are removed from the store, then the ones that
                    // pass the filter are saved again.
                    EventLogger.getStorage().removePayload(payload);
                    EventPayload filteredQueue = getFilteredQueue(payload, failureReason);
                    for (PersistedData data : filteredQueue.getEvents()) {
                        EventLogger.getStorage().save(data);
                    }
                }

                submitScheduler.updateForTransmitStatus(false);
            }
        }.execute2();

    }

    static public EventPayload getQueue() {
        return queue;
    }

    static public EventStore getStorage() {
        return storage;
    }

    static public void initialize(final Context context) {
        // initialize never sets the flag itself. It stays false until markInitialized runs, so
        // each call before that schedules another setup.
        if (EventLogger.initialized) {
            return;
        }
        new BackgroundTask() {

            @Override
            public void doInBackground(Object[] args) {
                reinitialize(context, createStorage(context));
            }
        }.execute2();


    }

    static public IngestionEventPublisher getTransmitter() {
        return transmitter;
    }

    static public void reinitialize(Context context, EventStore store) {
        initializeComponents(context, store);
    }

    /**
     * After tearDown, logEvent's background work fails the null check and only logs a warning.
     */
    static public void tearDown() {
        EventLogger.initialized = false;
        EventLogger.transmitter = null;
        EventLogger.storage = null;
        EventLogger.queue = null;
    }
}
