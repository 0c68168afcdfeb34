package com.sytarix.analytics.actions;

import SelvoFen.analytics.PayPalPushPanAction;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PaypalAnalyticsEvents {

    private PaypalAnalyticsEvents() {
    }

    public static RouteContract paypalSettingsFailed(Map<String, Object> data) {
        return PayPalPushPanPage.ftuFailureToLoadCards(data);
    }

    public static TrackedAction rtuFailed(Map<String, Object> data) {
        return PayPalPushPanAction.rtuAddCardsFailure(data);
    }
}
