package com.mitetia.sdk.cxMeasure.tracker.features;

import android.app.Application;

import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.events2.AbstractEventSink;
import com.mitetia.sdk.common.ingestion.model.EventRecorder;

/** Stand-in for the feedback-survey SDK's record of the measure tracker's features in use: its number of measures and the invite style. */
public class CxMeasureFeatureLogger extends AbstractEventSink {

    public CxMeasureFeatureLogger(EventRecorder eventRecorder) {
        super(eventRecorder);
    }

    public void logFeatures(Application application, IConfiguration config) {
        initialize(application, config);
    }

    @Override
    public void initialize(Application application, IConfiguration config) {
        setProperty(EventRecorder.Key.fs_measureCount, config instanceof Configuration ? ((Configuration) config).getMeasureCount() : 0);
        setProperty(EventRecorder.Key.fs_inviteModern, config.getInvite() != null);
    }
}
