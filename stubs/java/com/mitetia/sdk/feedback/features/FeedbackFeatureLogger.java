package com.mitetia.sdk.feedback.features;

import android.app.Application;

import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.events2.AbstractEventSink;
import com.mitetia.sdk.common.ingestion.model.EventRecorder;

/** Stand-in for the feedback-survey SDK's record of the feedback product's features in use: its number of feedback surveys. */
public class FeedbackFeatureLogger extends AbstractEventSink {

    public FeedbackFeatureLogger(EventRecorder eventRecorder) {
        super(eventRecorder);
    }

    public void logFeatures(Application application, IConfiguration config) {
        initialize(application, config);
    }

    @Override
    public void initialize(Application application, IConfiguration config) {
        setProperty(EventRecorder.Key.fs_feedbackSurveyCount, config.getAllAvailableFeedbackNames().size());
    }
}
