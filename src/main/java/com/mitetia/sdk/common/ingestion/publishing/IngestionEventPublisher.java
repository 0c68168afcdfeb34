/*
 * Sends stored events as JSON. publishEvents hands off to publishStored, which schedules a task
 * through the inherited scheduleTransmit. When that task runs, it loads the payload from the store
 * and sends it to the configured event-logging URL. sendPayload serializes with the plain Gson, so
 * the internalType field is not written. It then calls the inherited transmit with the current
 * listener, and the listener passes success or failure on to EventLogger.
 */
package com.mitetia.sdk.common.ingestion.publishing;

import android.content.Context;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.transmission.PayloadType;
import com.mitetia.sdk.common.results.ResultListener;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.EventPayload;
import com.mitetia.sdk.common.ingestion.serialization.EventGson;
import com.mitetia.sdk.common.ingestion.storage.EventStore;

public class IngestionEventPublisher extends com.mitetia.sdk.common.eventLogging.publishing.EventPublisher implements EventPublisher {

    private EventPayload payload;

    @Override
    public PayloadType createPayloadType() {
        // Every request is sent as JSON and carries a Request-API-Version header of 1.0.0-Android.
        return new PayloadType().setContentType("application/json").addHeader("Request-API-Version", "1.0.0-Android");
    }

    @Override
    public void publishEvents(Context context, EventStore eventStore) {

        // nothing is sent while the SERVICE_NAME system property is set
        if (System.getProperty("SERVICE_NAME") != null) {
            return;
        }

        this.publishStored(context, eventStore);

    }

    ResultListener listener = null;

    public IngestionEventPublisher() {
        // Creates the listener at construction, so the listener passed to transmit is set before
        // the first send.
        this.onRetry();
    }


    public void sendPayload(String url, EventPayload payload) {
        String asJsonString = EventGson.getPlainGson().toJson(payload);
        // The payload goes to transmit as the result object, and the listener callbacks receive it
        // back and cast it to EventPayload.
        this.transmit(url, createPayloadType(), asJsonString, payload, listener, isEnabled());
    }

    @Override
    public void onRetry() {
        // Each call replaces the listener with a new one, and later transmits use that one.
        this.listener = new ResultListener() {
            @Override
            public void onFailure(FailureReason reason, Object object, String errorMessage, boolean deviceOnline) {
                Logging.log(Logging.LogLevel.DEBUG, LogTags.EVENTS, String.format("Payload transmission failed : %s : %s", reason, errorMessage));
                EventLogger.handleTransmitFailure((EventPayload) object, reason);
            }

            @Override
            public void onSuccess(Object object) {
                Logging.log(Logging.LogLevel.DEBUG, LogTags.EVENTS, "Payload transmitted successfully");
                EventLogger.handleTransmitSuccess((EventPayload) object);
            }
        };
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void publishStored(final Context context, final EventStore eventStore) {
        // The store is read only when the scheduled runnable runs, not when publishStored is
        // called.
        scheduleTransmit(context, new Runnable() {
            @Override
            public void run() {
                sendToDefaultUrl(eventStore.loadPayload(context));
            }
        });
    }

    public void sendToDefaultUrl(EventPayload payload) {
        sendPayload(Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_EVENT_LOGGING_URL), payload);
    }

}
