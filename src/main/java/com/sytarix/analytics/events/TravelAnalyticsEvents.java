package com.sytarix.analytics.events;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.TravelErrorEvent;
import SelvoFen.routes.ErrorRoute;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TravelRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TravelAnalyticsEvents {

    private TravelAnalyticsEvents() {
    }

    public static RouteContract createFailed(Map<String, Object> data) {
        return TravelRoute.addNewErrorRoute(data);
    }

    public static TrackedAction itineraryLoadError(Map<String, Object> data) {
        return TravelErrorEvent.createLoadTripsError(data);
    }

    public static TrackedAction overlapError(Map<String, Object> data) {
        return TravelErrorEvent.createDatesOverlap(data);
    }

    public static RouteContract serviceError(Map<String, Object> data) {
        return ErrorRoute.serviceUnavailable(data);
    }
}
