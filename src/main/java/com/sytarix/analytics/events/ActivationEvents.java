package com.sytarix.analytics.events;

import SelvoFen.routes.CardActivationRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ActivationEvents {

    private ActivationEvents() {
    }

    public static RouteContract creditCardBeginPage(Map<String, Object> data) {
        return CardActivationRoute.creditStart(data);
    }

    public static RouteContract creditCardFormPage(Map<String, Object> data) {
        return CardActivationRoute.creditEnterDetails(data);
    }

    public static RouteContract creditCardSuccessPage(Map<String, Object> data) {
        return CardActivationRoute.creditConfirmation(data);
    }

    public static RouteContract debitCardBeginPage(Map<String, Object> data) {
        return CardActivationRoute.debitStart(data);
    }

    public static RouteContract debitCardFormPage(Map<String, Object> data) {
        return CardActivationRoute.debitEnterDetails(data);
    }

    public static RouteContract debitCardSuccessPage(Map<String, Object> data) {
        return CardActivationRoute.debitConfirmation(data);
    }
}
