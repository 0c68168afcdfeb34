package com.sytarix.analytics.screens;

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

    public static RouteContract createDecreaseFailureEvent(Map<String, Object> data) {
        return ManageCreditLimitRoute.cldUnableToSubmit(data);
    }

    public static RouteContract createDecreasePageEvent(Map<String, Object> data) {
        return ManageCreditLimitRoute.cldDecreaseLimit(data);
    }

    public static RouteContract createDecreaseReviewPageEvent(Map<String, Object> data) {
        return ManageCreditLimitRoute.cldReview(data);
    }

    public static RouteContract createIncreaseFailureEvent(Map<String, Object> data) {
        return ManageCreditLimitRoute.cliUnableToSubmit(data);
    }
}
