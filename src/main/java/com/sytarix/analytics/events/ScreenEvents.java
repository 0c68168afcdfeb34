package com.sytarix.analytics.events;

import SelvoFen.routes.AuthorizedUserRoute;
import SelvoFen.routes.FingerprintRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ScreenEvents {

    private ScreenEvents() {
    }

    public static RouteContract addAuthorizedUserCvv(Map<String, Object> data) {
        return AuthorizedUserRoute.cvv(data);
    }

    public static RouteContract addAuthorizedUserSuccess(Map<String, Object> data) {
        return AuthorizedUserRoute.confirmation(data);
    }

    public static RouteContract addAuthorizedUserVerify(Map<String, Object> data) {
        return AuthorizedUserRoute.review(data);
    }

    public static RouteContract fingerprintSettings(Map<String, Object> data) {
        return FingerprintRoute.ofFingerprintPreferences(data);
    }

    public static RouteContract fingerprintTerms(Map<String, Object> data) {
        return FingerprintRoute.ofFingerprintTerms(data);
    }
}
