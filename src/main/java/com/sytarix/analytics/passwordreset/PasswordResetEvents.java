package com.sytarix.analytics.passwordreset;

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

    public static RouteContract infoFormViewed(Map<String, Object> data) {
        return ResetPasswordRoute.details(data);
    }

    public static RouteContract pinConfirmViewed(Map<String, Object> data) {
        return ResetPasswordRoute.reEnterPin(data);
    }

    public static RouteContract pinEntryViewed(Map<String, Object> data) {
        return ResetPasswordRoute.enterPin(data);
    }
}
