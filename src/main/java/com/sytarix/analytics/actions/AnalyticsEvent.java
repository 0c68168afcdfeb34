package com.sytarix.analytics.actions;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.FicoRoutes;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.FicoRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvent {

    private AnalyticsEvent() {
    }

    public static TrackedAction ficoActivate(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "fico|activate", data);
    }

    public static RouteContract ficoView(Map<String, Object> data) {
        return FicoRoute.cardsReturningUser(data);
    }

    public static TrackedAction historyTabClick(Map<String, Object> data) {
        return FicoRoutes.historySection(data);
    }

    public static TrackedAction scoreTabClick(Map<String, Object> data) {
        return FicoRoutes.scoreSection(data);
    }
}
