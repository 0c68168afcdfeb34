package com.sytarix.analytics.states;

import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PaypalStateEvents {

    private PaypalStateEvents() {
    }

    public static RouteContract linkedAccountSelected(Map<String, Object> data) {
        return PayPalPushPanPage.accountDetails(data);
    }

    public static RouteContract linkedAccountsShown(Map<String, Object> data) {
        return PayPalPushPanPage.multiplePaypalAccounts(data);
    }

    public static RouteContract setPreferredTapped(Map<String, Object> data) {
        return PayPalPushPanPage.info(data);
    }
}
