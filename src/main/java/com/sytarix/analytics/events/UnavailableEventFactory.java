package com.sytarix.analytics.events;

import SelvoFen.routes.ErrorRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class UnavailableEventFactory {

    private UnavailableEventFactory() {
    }

    public static RouteContract createEvent(Map<String, Object> data) {
        return ErrorRoute.serviceUnavailable(data);
    }

    public static RouteContract serviceUnavailable(Map<String, Object> data) {
        return ErrorRoute.serviceUnavailable(data);
    }
}
