package com.sytarix.analytics.screens;

import SelvoFen.routes.FicoRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static RouteContract faqViewEvent(Map<String, Object> data) {
        return FicoRoute.faqs(data);
    }

    public static RouteContract ficoScreenView(Map<String, Object> data) {
        return FicoRoute.score(data);
    }

    public static RouteContract optOutError(Map<String, Object> data) {
        return FicoRoute.optOutError(data);
    }

    public static RouteContract optOutSuccess(Map<String, Object> data) {
        return FicoRoute.optOutConfirmation(data);
    }

    public static RouteContract scoreErrorEvent(Map<String, Object> data) {
        return FicoRoute.scoreUnavailable(data);
    }

    public static RouteContract termsView(Map<String, Object> data) {
        return FicoRoute.terms(data);
    }
}
