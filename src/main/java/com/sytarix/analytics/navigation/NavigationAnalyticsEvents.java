package com.sytarix.analytics.navigation;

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

    public static RouteContract addItinerary(Map<String, Object> data) {
        return TravelRoute.addNewRoute(data);
    }

    public static RouteContract editItinerary(Map<String, Object> data) {
        return TravelRoute.editRoute(data);
    }

    public static RouteContract travelHome(Map<String, Object> data) {
        return TravelRoute.landingRoute(data);
    }
}
