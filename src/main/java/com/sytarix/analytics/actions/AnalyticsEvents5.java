package com.sytarix.analytics.actions;

import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents5 {

    private AnalyticsEvents5() {
    }

    public static TrackedAction annualIncomeHelpClick(Map<String, Object> data) {
        return CreditLimitEvent.cliInfotip(data);
    }

    public static TrackedAction cancelClicked(Map<String, Object> data) {
        return CreditLimitEvent.cliEnteredDataLost(data);
    }

    public static TrackedAction cancelConfirmed(Map<String, Object> data) {
        return CreditLimitEvent.cliEnteredDataLostConfirm(data);
    }
}
