package com.sytarix.analytics.events;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TravelRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class NavigationAnalyticsEvents {

    private NavigationAnalyticsEvents() {
    }

    public static RouteContract deleteTripPromptEvent(Map<String, Object> data) {
        return TravelRoute.deletePromptRoute(data);
    }

    public static RouteContract reviewPageView(Map<String, Object> data) {
        return TravelRoute.reviewRoute(data);
    }
}
