package com.sytarix.analytics.pages;

import SelvoFen.routes.BillPayPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class BillPayPageEvents {

    private BillPayPageEvents() {
    }

    public static RouteContract newPayment(Map<String, Object> data) {
        return BillPayPage.enterPayment(data);
    }

    public static RouteContract payLanding(Map<String, Object> data) {
        return BillPayPage.billPay(data);
    }

    public static RouteContract recentPaymentsHistory(Map<String, Object> data) {
        return BillPayPage.recent(data);
    }

    public static RouteContract scheduledPaymentsHistory(Map<String, Object> data) {
        return BillPayPage.scheduled(data);
    }
}
