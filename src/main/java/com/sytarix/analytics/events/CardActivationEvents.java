package com.sytarix.analytics.events;

import SelvoFen.routes.CardActivationRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CardActivationEvents {

    private CardActivationEvents() {
    }

    public static RouteContract creditAttemptFailed(Map<String, Object> data) {
        return CardActivationRoute.creditIncorrectDetailsError(data);
    }

    public static RouteContract creditAttemptsExceeded(Map<String, Object> data) {
        return CardActivationRoute.creditLockedOutError(data);
    }

    public static RouteContract creditFormViewed(Map<String, Object> data) {
        return CardActivationRoute.creditEnterDetails(data);
    }

    public static RouteContract debitAttemptFailed(Map<String, Object> data) {
        return CardActivationRoute.debitIncorrectDetailsError(data);
    }

    public static RouteContract debitAttemptsExceeded(Map<String, Object> data) {
        return CardActivationRoute.debitLockedOutError(data);
    }

    public static RouteContract debitFormViewed(Map<String, Object> data) {
        return CardActivationRoute.debitEnterDetails(data);
    }
}
