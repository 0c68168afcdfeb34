package com.sytarix.analytics.pages;

import SelvoFen.routes.BillPayPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvent {

    private AnalyticsEvent() {
    }

    public static RouteContract modifyPayment(Map<String, Object> data) {
        return BillPayPage.editPayment(data);
    }

    public static RouteContract paymentDetails(Map<String, Object> data) {
        return BillPayPage.paymentDetails(data);
    }
}
