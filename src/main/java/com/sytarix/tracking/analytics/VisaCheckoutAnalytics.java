package com.sytarix.tracking.analytics;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.VcoRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class VisaCheckoutAnalytics {

    private VisaCheckoutAnalytics() {
    }

    public static RouteContract checkoutLaunched(Map<String, Object> data) {
        return VcoRoute.selectCards(data);
    }
}
