package com.mitetia.sdk.internal;

import android.app.Application;

import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;

/**
 * Stand-in for the feedback-survey SDK's measure facade: it hands the product's calls to the
 * tracker (TrackingContext) and lets it go on stop.
 */
public class ForeSeeCxMeasureFacade {
    private TrackingContext tracker;

    public ForeSeeCxMeasureFacade(Application application, TrackingContext tracker) {
        this.tracker = tracker;
    }

    public TrackingContext getTracker() {
        return tracker;
    }

    public void cleanUp() {
        tracker = null;
    }
}
