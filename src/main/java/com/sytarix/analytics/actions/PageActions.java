package com.sytarix.analytics.actions;

import SelvoFen.routes.DynamicRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageActions {

    private PageActions() {
    }

    public static RouteContract termsPageAction(Map<String, Object> data) {
        return DynamicRoute.forRoute("merchant-location-check|terms", data);
    }

    public static RouteContract enrollmentSuccess(Map<String, Object> data) {
        return DynamicRoute.forRoute("merchant-location-check|enrollment-success", data);
    }

    public static RouteContract errorPage(Map<String, Object> data) {
        return DynamicRoute.forRoute("merchant-location-check|error", data);
    }
}
