package com.sytarix.analytics.events;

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

    public static RouteContract decreaseApproved(Map<String, Object> data) {
        return ManageCreditLimitRoute.cldConfirm(data);
    }

    public static RouteContract decreaseDeclined(Map<String, Object> data) {
        return ManageCreditLimitRoute.cldRejected(data);
    }

    public static RouteContract increaseApproved(Map<String, Object> data) {
        return ManageCreditLimitRoute.cliSuccess(data);
    }

    public static RouteContract increaseDeclined(Map<String, Object> data) {
        return ManageCreditLimitRoute.cliRejected(data);
    }

    public static RouteContract limitPending(Map<String, Object> data) {
        return ManageCreditLimitRoute.cliPendingLimitUpdate(data);
    }
}
