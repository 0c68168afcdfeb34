/*
 * Maps calendar screens to route strings and builds instances for them. The three add factories
 * forward a caller's map, while list, home and the edit and view factories take no arguments and
 * pass null. Every instance reports "calendar" and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CalendarRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_VIEW_PIPS = "app|mm|android|calendar|view|pips";
    /**
     * Root of the other nine route strings; home() uses it directly, so that screen has no further
     * segment.
     */
    public static final String ROUTE_CALENDAR = "app|mm|android|calendar";
    /**
     * Add and edit routes for the same item differ only in the segment after "calendar", for
     * example "add|check" against "edit|check".
     */
    public static final String ROUTE_ADD_CHECK = "app|mm|android|calendar|add|check";
    public static final String ROUTE_EDIT_CHECK = "app|mm|android|calendar|edit|check";
    public static final String ROUTE_VIEW_SWPS = "app|mm|android|calendar|view|swps";
    public static final String ROUTE_LIST = "app|mm|android|calendar|list";
    public static final String ROUTE_ADD_PAYDAY = "app|mm|android|calendar|add|payday";
    public static final String ROUTE_EDIT_PRE_AUTH = "app|mm|android|calendar|edit|pre-auth";
    public static final String ROUTE_EDIT_PAYDAY = "app|mm|android|calendar|edit|payday";
    public static final String ROUTE_ADD_PRE_AUTH = "app|mm|android|calendar|add|pre-auth";
    public static final String SECTION = "calendar";

    /**
     * Accepts any string; the factories below are the only places in this class that pick a route.
     */
    public CalendarRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    /**
     * Unlike editCheck, this accepts a map, which reaches the superclass as given, null included.
     */
    public static CalendarRoute addCheck(final Map<String, Object> map) {
        return new CalendarRoute(CalendarRoute.ROUTE_ADD_CHECK, map);
    }

    public static CalendarRoute addPayday(final Map<String, Object> map) {
        return new CalendarRoute(CalendarRoute.ROUTE_ADD_PAYDAY, map);
    }

    public static CalendarRoute addPreAuth(final Map<String, Object> map) {
        return new CalendarRoute(CalendarRoute.ROUTE_ADD_PRE_AUTH, map);
    }

    public static CalendarRoute list() {
        return new CalendarRoute(CalendarRoute.ROUTE_LIST, null);
    }

    public static CalendarRoute home() {
        return new CalendarRoute(CalendarRoute.ROUTE_CALENDAR, null);
    }

    public static CalendarRoute editCheck() {
        return new CalendarRoute(CalendarRoute.ROUTE_EDIT_CHECK, null);
    }

    public static CalendarRoute editPayday() {
        return new CalendarRoute(CalendarRoute.ROUTE_EDIT_PAYDAY, null);
    }

    public static CalendarRoute editPreAuth() {
        return new CalendarRoute(CalendarRoute.ROUTE_EDIT_PRE_AUTH, null);
    }

    /**
     * viewPips and viewSwps differ only in their last segment, and both pass null for the map.
     */
    public static CalendarRoute viewPips() {
        return new CalendarRoute(CalendarRoute.ROUTE_VIEW_PIPS, null);
    }

    public static CalendarRoute viewSwps() {
        return new CalendarRoute(CalendarRoute.ROUTE_VIEW_SWPS, null);
    }

    @Override
    public String getFeatureName() {
        return CalendarRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
