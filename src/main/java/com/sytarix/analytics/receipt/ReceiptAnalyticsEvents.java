package com.sytarix.analytics.receipt;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TransactionDetailsRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ReceiptAnalyticsEvents {

    private ReceiptAnalyticsEvents() {
    }

    public static RouteContract missingLocation(Map<String, Object> data) {
        return TransactionDetailsRoute.ofNoLocation(data);
    }

    public static RouteContract receiptViewed(Map<String, Object> data) {
        return TransactionDetailsRoute.ofFullReceipt(data);
    }

    public static TrackedAction redeemStatusShown(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "cards|rich-receipt|redeem-status", data);
    }
}
