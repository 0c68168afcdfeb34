package com.sytarix.analytics.legacy;

import SelvoFen.analytics.CardActivationAction;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.CardActivationRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEventsLegacy {

    private AnalyticsEventsLegacy() {
    }

    public static TrackedAction creditCardCallPnc(Map<String, Object> data) {
        return CardActivationAction.creditUnableToActivateCall(data);
    }

    public static RouteContract creditCardFailurePage(Map<String, Object> data) {
        return CardActivationRoute.creditUnableToActivateError(data);
    }

    public static TrackedAction debitCardCallPnc(Map<String, Object> data) {
        return CardActivationAction.debitUnableToActivateCall(data);
    }

    public static RouteContract debitCardFailurePage(Map<String, Object> data) {
        return CardActivationRoute.debitUnableToActivateError(data);
    }
}
