package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.DepositCheckRoute;
import SelvoFen.routes.DynamicRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class Analytics {

    private Analytics() {
    }

    public static TrackedAction captureCompletedEvent(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "deposit|capture-completed", data);
    }

    public static TrackedAction captureRetakeEvent(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "deposit|capture-retake", data);
    }

    public static TrackedAction captureStartedEvent(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "deposit|capture-started", data);
    }

    public static RouteContract depositError(Map<String, Object> data) {
        return DynamicRoute.forRoute("deposit|error", data);
    }

    public static RouteContract depositSuccess(Map<String, Object> data) {
        return DepositCheckRoute.confirmRoute(data);
    }
}
