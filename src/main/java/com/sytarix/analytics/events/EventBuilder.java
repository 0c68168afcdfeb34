package com.sytarix.analytics.events;

import SelvoFen.routes.MobileNumberRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class EventBuilder {

    private EventBuilder() {
    }

    public static RouteContract confirmationEvent(Map<String, Object> data) {
        return MobileNumberRoute.addMobileNumberConfirmation(data);
    }
}
