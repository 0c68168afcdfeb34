package com.sytarix.analytics.pageviews;

import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CreditLimitEventFactory {

    private CreditLimitEventFactory() {
    }

    public static RouteContract pageViewed(Map<String, Object> data) {
        return ManageCreditLimitRoute.manageCreditLimit(data);
    }
}
