package com.sytarix.analytics.events;

import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents4 {

    private AnalyticsEvents4() {
    }

    public static TrackedAction createGoalShown() {
        return SavingsGoalsEvent.manageAddWorksheet();
    }
}
