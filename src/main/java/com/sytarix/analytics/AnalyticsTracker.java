package com.sytarix.analytics;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;

/**
 * The screens' entry point for analytics: a state (a page or screen shown, a RouteContract) or an
 * action (something the user did, a TrackedAction), each handed on to AdobeAnalytics.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackState(RouteContract state) {
        AdobeAnalytics.trackState(state);
    }

    public static void trackAction(TrackedAction action) {
        AdobeAnalytics.trackAction(action);
    }

    /**
     * A page is tracked as a state.
     */
    public static void trackPage(RouteContract page) {
        trackState(page);
    }

    public static void track(RouteContract state) {
        trackState(state);
    }

    public static void track(TrackedAction action) {
        trackAction(action);
    }

    public static void trackEvent(RouteContract state) {
        trackState(state);
    }

    public static void trackEvent(TrackedAction action) {
        trackAction(action);
    }

    public static void trackScreen(RouteContract screen) {
        trackState(screen);
    }
}
