package com.sytarix.tracking.screens;

import SelvoFen.routes.IncomeCaptureRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsScreens {

    private AnalyticsScreens() {
    }

    public static RouteContract incomeCaptureErrorScreen(Map<String, Object> data) {
        return IncomeCaptureRoute.serviceUnavailable(data);
    }

    public static RouteContract incomeCaptureScreen(Map<String, Object> data) {
        return IncomeCaptureRoute.updateIncome(data);
    }

    public static RouteContract saveFailureScreen(Map<String, Object> data) {
        return IncomeCaptureRoute.unableToUpdate(data);
    }
}
