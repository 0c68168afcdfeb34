package com.sytarix.analytics.events;

import SelvoFen.routes.LostStolenRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TrackingEvents {

    private TrackingEvents() {
    }

    public static RouteContract creditSuccess(Map<String, Object> data) {
        return LostStolenRoute.creditConfirmation(data);
    }

    public static RouteContract debitSuccess(Map<String, Object> data) {
        return LostStolenRoute.debitConfirmation(data);
    }
}
