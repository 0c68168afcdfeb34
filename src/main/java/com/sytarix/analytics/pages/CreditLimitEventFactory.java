package com.sytarix.analytics.pages;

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

    public static RouteContract reviewPageShown(Map<String, Object> data) {
        return ManageCreditLimitRoute.cliReview(data);
    }
}
