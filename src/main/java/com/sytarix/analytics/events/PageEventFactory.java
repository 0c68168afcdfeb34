package com.sytarix.analytics.events;

import SelvoFen.analytics.ActivityLink;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageEventFactory {

    private PageEventFactory() {
    }

    public static TrackedAction zelleSplitEvent(Map<String, Object> data) {
        return ActivityLink.zelleSplit(data);
    }
}
