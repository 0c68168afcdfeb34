package com.sytarix.analytics.events;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.SearchRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TransactionSearchEvents {

    private TransactionSearchEvents() {
    }

    public static RouteContract resultsShown(Map<String, Object> data) {
        return SearchRoute.resultsRoute(data);
    }

    public static RouteContract searchStarted(Map<String, Object> data) {
        return SearchRoute.searchRoute(data);
    }
}
