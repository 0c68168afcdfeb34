package com.sytarix.analytics.events;

import SelvoFen.routes.RequestReplacementRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PncpayEvents {

    private PncpayEvents() {
    }

    public static RouteContract cardReplacementAllDoneViewed(Map<String, Object> data) {
        return RequestReplacementRoute.ofConfirmation(data);
    }

    public static RouteContract cardReplacementReviewViewed(Map<String, Object> data) {
        return RequestReplacementRoute.ofVerify(data);
    }
}
