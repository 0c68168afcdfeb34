package com.sytarix.analytics.screens;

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

    public static RouteContract createServiceUnavailableEvent(Map<String, Object> data) {
        return ErrorRoute.serviceUnavailable(data);
    }
}
