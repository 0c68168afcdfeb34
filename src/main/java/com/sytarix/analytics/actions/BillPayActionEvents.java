package com.sytarix.analytics.actions;

import SelvoFen.analytics.BillPayEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class BillPayActionEvents {

    private BillPayActionEvents() {
    }

    public static TrackedAction payeeGroupCollapsed(Map<String, Object> data) {
        return BillPayEvent.groupsCollapseEvent(data);
    }

    public static TrackedAction payeeGroupExpanded(Map<String, Object> data) {
        return BillPayEvent.groupsExpandEvent(data);
    }
}
