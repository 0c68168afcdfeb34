package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PendingRequestEvents {

    private PendingRequestEvents() {
    }

    public static TrackedAction setPendingRequest(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "zelle|pending-request", data);
    }
}
