package com.sytarix.analytics.screens;

import SelvoFen.routes.DynamicRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ScreenEvents {

    private ScreenEvents() {
    }

    public static RouteContract changePassword(Map<String, Object> data) {
        return DynamicRoute.forRoute("profile|control-hub|change-password", data);
    }

    public static RouteContract signInBiometrics(Map<String, Object> data) {
        return DynamicRoute.forRoute("profile|control-hub|sign-in-biometrics", data);
    }
}
