package com.sytarix.analytics.events;

import SelvoFen.analytics.AppsWithAccessAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvent2 {

    private AnalyticsEvent2() {
    }

    public static TrackedAction removeAppConfirmation(Map<String, Object> data) {
        return AppsWithAccessAction.revokeConfirmed(data);
    }

    public static TrackedAction removeAppError(Map<String, Object> data) {
        return AppsWithAccessAction.unableToRevoke(data);
    }
}
