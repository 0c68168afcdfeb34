package com.sytarix.tracking.events;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.VcoRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class VisaCheckoutEvents {

    private VisaCheckoutEvents() {
    }

    public static RouteContract checkoutUnavailable(Map<String, Object> data) {
        return VcoRoute.unableToRetrieveCards(data);
    }
}
