package com.sytarix.analytics.events;

import SelvoFen.routes.DepositCheckRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TermsEvent {

    private TermsEvent() {
    }

    public static RouteContract create(Map<String, Object> data) {
        return DepositCheckRoute.termsRoute(data);
    }
}
