package com.sytarix.analytics.events;

import SelvoFen.routes.AccountsRoute;
import SelvoFen.routes.RouteContract;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageViewEvent {

    private PageViewEvent() {
    }

    public static RouteContract create(Map<String, Object> data) {
        return AccountsRoute.accounts(data);
    }

    /** A new, empty map for the page's context data, which the caller fills. */
    public static Map<String, Object> emptyData() {
        return new HashMap<>();
    }
}
