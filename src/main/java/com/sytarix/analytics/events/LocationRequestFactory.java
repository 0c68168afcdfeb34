package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class LocationRequestFactory {

    private LocationRequestFactory() {
    }

    public static TrackedAction declineRequest(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "merchant-location-check|location|decline", data);
    }

    public static TrackedAction enableRequest(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "merchant-location-check|location|enable", data);
    }

    public static TrackedAction requiredRequest(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "merchant-location-check|location|required", data);
    }

    public static TrackedAction settingsRequest(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "merchant-location-check|location|settings", data);
    }
}
