package com.sytarix.analytics.screens;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TransferRoute;
import com.sytarix.analytics.AnalyticsDefaults;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents3 {

    private AnalyticsEvents3() {
    }

    public static TrackedAction accountSelected(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "transfer|account-selected", data);
    }

    public static RouteContract pageViewed(String source) {
        return TransferRoute.hubRoute(AnalyticsDefaults.linkData(source));
    }
}
