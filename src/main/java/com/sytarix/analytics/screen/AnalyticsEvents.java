package com.sytarix.analytics.screen;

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

    public static RouteContract create(Map<String, Object> data) {
        return FicoRoute.ftuTutorial(data);
    }
}
