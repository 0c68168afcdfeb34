package com.sytarix.tracking.events;

import SelvoFen.routes.LinkAccountsRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CardWarningEvents {

    private CardWarningEvents() {
    }

    public static RouteContract atmOnlyShown(Map<String, Object> data) {
        return LinkAccountsRoute.unlinkOnlyChecking(data);
    }

    public static RouteContract closeCardShown(Map<String, Object> data) {
        return LinkAccountsRoute.unlinkLastAccount(data);
    }

    public static RouteContract closeVwShown(Map<String, Object> data) {
        return LinkAccountsRoute.unlinkLastVwAccount(data);
    }
}
