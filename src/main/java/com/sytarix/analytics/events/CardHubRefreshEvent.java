package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CardHubRefreshEvent {

    private CardHubRefreshEvent() {
    }

    public static TrackedAction create(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "cards|cards-hub|refresh", data);
    }
}
