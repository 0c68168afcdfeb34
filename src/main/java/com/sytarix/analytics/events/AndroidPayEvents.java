package com.sytarix.analytics.events;

import SelvoFen.analytics.AndroidPayPushAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AndroidPayEvents {

    private AndroidPayEvents() {
    }

    public static TrackedAction error(Map<String, Object> data) {
        return AndroidPayPushAction.setupError(data);
    }

    public static TrackedAction provisionFailure(Map<String, Object> data) {
        return AndroidPayPushAction.failure(data);
    }

    public static TrackedAction provisionSuccess(Map<String, Object> data) {
        return AndroidPayPushAction.success(data);
    }

    public static TrackedAction success(Map<String, Object> data) {
        return AndroidPayPushAction.success(data);
    }
}
