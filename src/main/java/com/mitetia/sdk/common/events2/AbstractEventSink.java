/*
 * Base for event sinks that write typed properties into the EventRecorder given at construction.
 * Each setProperty overload forwards its key and value to the recorder, and subclasses do their
 * own setup in initialize with the application and configuration.
 */
package com.mitetia.sdk.common.events2;

import android.app.Application;

import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.ingestion.model.EventRecorder;

public abstract class AbstractEventSink {

    protected EventRecorder eventRecorder;

    public void setProperty(EventRecorder.Key key, Boolean value) {
        eventRecorder.putValue(key, value);
    }

    public void setProperty(EventRecorder.Key key, Integer value) {
        eventRecorder.putValue(key, value);
    }

    public void setProperty(EventRecorder.Key key, String value) {
        eventRecorder.putValue(key, value);
    }

    public AbstractEventSink(EventRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }

    public abstract void initialize(Application application, IConfiguration config);
}
