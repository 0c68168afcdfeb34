package com.sytarix.tracking.events;

import SelvoFen.routes.CalendarRoute;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.AnalyticsDefaults;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ScreenNavigationHelper {

    private ScreenNavigationHelper() {
    }

    public static RouteContract forScreen(String source) {
        return CalendarRoute.addPayday(AnalyticsDefaults.linkData(source));
    }

    public static RouteContract navigationEvent(String source) {
        return CalendarRoute.addCheck(AnalyticsDefaults.linkData(source));
    }

    public static RouteContract payDayEditOpened() {
        return CalendarRoute.editPayday();
    }
}
