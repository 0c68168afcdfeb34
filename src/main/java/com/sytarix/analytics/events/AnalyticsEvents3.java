package com.sytarix.analytics.events;

import SelvoFen.analytics.MoneyBarEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TransferRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents3 {

    private AnalyticsEvents3() {
    }

    public static TrackedAction createConfirmedEvent(Map<String, Object> data) {
        return MoneyBarEvent.moneyBarToolStep(data);
    }

    public static TrackedAction createReviewEvent(Map<String, Object> data) {
        return MoneyBarEvent.moneyBarToolReview(data);
    }

    public static TrackedAction createWorksheetEvent(Map<String, Object> data) {
        return MoneyBarEvent.moneyBarToolStep(data);
    }

    public static RouteContract editTransfer(Map<String, Object> data) {
        return TransferRoute.editRoute(data);
    }
}
