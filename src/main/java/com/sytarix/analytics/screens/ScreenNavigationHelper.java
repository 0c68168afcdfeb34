package com.sytarix.analytics.screens;

import SelvoFen.routes.CalendarRoute;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.RouteEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ScreenNavigationHelper extends RouteEvent {

    private ScreenNavigationHelper(RouteContract event) {
        super(event);
    }

    public static ScreenNavigationHelper editCheckPageEvent() {
        return new ScreenNavigationHelper(CalendarRoute.editCheck());
    }

    public static ScreenNavigationHelper editPreAuthScreen() {
        return new ScreenNavigationHelper(CalendarRoute.editPreAuth());
    }

    public static ScreenNavigationHelper monthsScreen() {
        return new ScreenNavigationHelper(CalendarRoute.home());
    }

    public static ScreenNavigationHelper navigationEvent(String source) {
        return new ScreenNavigationHelper(CalendarRoute.addPreAuth(AnalyticsDefaults.linkData(source)));
    }

    public static ScreenNavigationHelper weekScreen() {
        return new ScreenNavigationHelper(CalendarRoute.list());
    }
}
