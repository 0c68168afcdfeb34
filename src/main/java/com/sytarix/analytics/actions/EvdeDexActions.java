package com.sytarix.analytics.actions;

import SelvoFen.analytics.SupportMessage;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class EvdeDexActions {

    private EvdeDexActions() {
    }

    public static TrackedAction endChat(Map<String, Object> data) {
        return SupportMessage.markAsResolved(data);
    }
}
