package com.mitetia.sdk.common.eventLogging.publishing;

import android.content.Context;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.concurrent.Scheduler2;
import com.mitetia.sdk.common.configuration.ConfigurationStub;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.transmission.PayloadSender;
import com.mitetia.sdk.common.transmission.PayloadType;
import com.mitetia.sdk.common.transmission.TransmitCallback;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base class for publishers that schedule delayed transmits of event data through a sender.
 */

public abstract class EventPublisher {
    /**
     * This is the delay used by scheduleTransmit.
     */
    protected static final int DELAY_SECONDS = 15;
    protected static final String CONTENT_TYPE_JSON = "application/json";
    protected static final String SDK_VERSION = "1.0.0-Android";
    protected ScheduledFuture<?> scheduledTask;
    protected Scheduler2 scheduler = new Scheduler2();

    PayloadSender sender = new PayloadSender();

    /**
     * Abstract method defining whether event submits are enabled.
     *
     * @return bool: True if Event submits are enabled, false if not
     */
    public abstract boolean isEnabled();

    /**
     * Abstract method defining type of payload
     * @return The payload type of this publisher
     */
    public abstract PayloadType createPayloadType();

    /**
     * What to do if a transmission fails
     */
    public abstract void onRetry();

    /**
     * Schedules the runnable to run 15 seconds later. Cancels an existing pending submit on schedule.
     */
    public void scheduleTransmit(Context context, final Runnable runnable) {
        // Cancel an existing pending job if it exists
        if (this.scheduledTask != null) {
            // Passing true may interrupt a task that is already running. Only the newest runnable
            // is kept, so repeated calls within 15 seconds keep pushing the transmit back.
            this.scheduledTask.cancel(true);
        }
        // With a stub configuration nothing is scheduled
        if (CoreContext.getInstance().getConfiguration() instanceof ConfigurationStub) {
            return;
        }

        // Schedule a submit of everything 15 seconds later
        this.scheduledTask = this.scheduler.schedule(runnable, DELAY_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * The sender can be replaced. transmit always uses whichever instance is current.
     */
    public PayloadSender getSender() {
        return sender;
    }
    public void setSender(PayloadSender sender) {
        this.sender = sender;
    }

    /**
     * Transmit data through the sender
     * @param url The url of the endpoint you're trying to sending the data to
     * @param payloadType The payload type passed on to the sender
     * @param jsonData The json string of the data
     * @param recoveryCallback Passed on to the sender
     * @param onUpdate Passed on to the sender
     * @param isSilent Passed on to the sender
     */
    public void transmit(String url, PayloadType payloadType, String jsonData, Object recoveryCallback, TransmitCallback onUpdate, boolean isSilent) {
        // This logs the full JSON payload at INFO level.
        Logging.verintLog(Logging.LogLevel.INFO, LogTags.EVENTS, "Transmitting payload:"+jsonData);
        this.sender.send(url, jsonData, recoveryCallback, onUpdate, payloadType, isSilent);
    }

    public boolean isScheduled() {
        // This is false when nothing was scheduled, or when the last task was cancelled or has
        // already finished.
        return this.scheduledTask != null && !this.scheduledTask.isCancelled() && !this.scheduledTask.isDone();
    }

}
