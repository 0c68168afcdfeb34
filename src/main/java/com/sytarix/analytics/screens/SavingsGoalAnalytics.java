package com.sytarix.analytics.screens;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.SavingsGoalsRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class SavingsGoalAnalytics {

    private SavingsGoalAnalytics() {
    }

    public static RouteContract screenEvent() {
        return SavingsGoalsRoute.savingsGoals();
    }
}
