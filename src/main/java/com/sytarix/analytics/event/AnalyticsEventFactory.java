package com.sytarix.analytics.event;

import SelvoFen.routes.CardFreeAtmRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEventFactory {

    private AnalyticsEventFactory() {
    }

    public static RouteContract createScreenViewEvent(Map<String, Object> data) {
        return CardFreeAtmRoute.ofTerms(data);
    }
}
