package com.sytarix.analytics.events;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.SavingsRulesRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class SavingsRulesEvents {

    private SavingsRulesEvents() {
    }

    public static RouteContract editRulePage() {
        return SavingsRulesRoute.editRule();
    }
}
