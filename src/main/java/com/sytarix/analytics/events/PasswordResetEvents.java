package com.sytarix.analytics.events;

import SelvoFen.routes.ResetPasswordRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PasswordResetEvents {

    private PasswordResetEvents() {
    }

    public static RouteContract newPasswordEvent(Map<String, Object> data) {
        return ResetPasswordRoute.newPassword(data);
    }

    public static RouteContract pageViewEvent(Map<String, Object> data) {
        return ResetPasswordRoute.resetPassword(data);
    }

    public static RouteContract successEvent(Map<String, Object> data) {
        return ResetPasswordRoute.confirmed(data);
    }
}
