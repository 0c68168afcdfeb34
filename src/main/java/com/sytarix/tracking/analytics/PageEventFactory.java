package com.sytarix.tracking.analytics;

import SelvoFen.routes.ActivityTransactionsRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageEventFactory {

    private PageEventFactory() {
    }

    public static RouteContract accountDetails(Map<String, Object> data) {
        return ActivityTransactionsRoute.transactions();
    }
}
