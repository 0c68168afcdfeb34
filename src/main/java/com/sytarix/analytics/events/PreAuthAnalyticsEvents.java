package com.sytarix.analytics.events;

import SelvoFen.analytics.CalendarEvent;
import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PreAuthAnalyticsEvents {

    private PreAuthAnalyticsEvents() {
    }

    public static TrackedAction calendarDayView() {
        return CalendarEvent.forceTouchDay();
    }

    public static RouteContract calendarViewed() {
        return CalendarRoute.home();
    }

    public static TrackedAction editConfirmedEvent() {
        return CalendarEvent.editCheckConfirmed();
    }

    public static TrackedAction learnMoreEvent() {
        return CalendarEvent.preAuthInfotip();
    }

    public static TrackedAction preAuthEdited() {
        return CalendarEvent.editPreAuthConfirmed();
    }

    public static TrackedAction preAuthRemoved() {
        return CalendarEvent.editPreAuthDeleted();
    }

    public static TrackedAction removeShownEvent() {
        return CalendarEvent.editCheckDeleted();
    }

    public static TrackedAction saveTapEvent() {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "calendar|edit-check|save", null);
    }

    public static TrackedAction serviceError() {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "calendar|service-unavailable", null);
    }

    public static TrackedAction stopPaymentTapEvent() {
        return CalendarEvent.stopPaymentInfotip();
    }

    public static TrackedAction submitEvent() {
        return CalendarEvent.addPreAuthConfirmed();
    }
}
