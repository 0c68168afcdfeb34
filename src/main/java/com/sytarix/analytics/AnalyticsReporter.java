package com.sytarix.analytics;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;

/**
 * Reports a page state or an action, as AnalyticsTracker does.
 */
public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void report(RouteContract state) {
        AnalyticsTracker.trackState(state);
    }

    public static void report(TrackedAction action) {
        AnalyticsTracker.trackAction(action);
    }
}
