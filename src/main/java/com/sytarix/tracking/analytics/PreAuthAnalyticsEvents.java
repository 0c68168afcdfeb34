package com.sytarix.tracking.analytics;

import SelvoFen.analytics.CalendarEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PreAuthAnalyticsEvents {

    private PreAuthAnalyticsEvents() {
    }

    public static TrackedAction checkAddedEvent() {
        return CalendarEvent.addCheckConfirmed();
    }

    public static TrackedAction payDayAdded() {
        return CalendarEvent.addPaydayConfirmed();
    }

    public static TrackedAction payDayDeleted() {
        return CalendarEvent.editPaydayDeleted();
    }

    public static TrackedAction payDayEdited() {
        return CalendarEvent.editPaydayConfirmed();
    }
}
