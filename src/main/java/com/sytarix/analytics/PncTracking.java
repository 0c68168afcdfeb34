package com.sytarix.analytics;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;

/**
 * Reports a page state or an action, as AnalyticsTracker does.
 */
public final class PncTracking {

    private PncTracking() {
    }

    public static void track(RouteContract state) {
        AnalyticsTracker.trackState(state);
    }

    public static void track(TrackedAction action) {
        AnalyticsTracker.trackAction(action);
    }
}
