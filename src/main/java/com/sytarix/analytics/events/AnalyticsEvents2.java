package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.PayWithRewardsPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents2 {

    private AnalyticsEvents2() {
    }

    public static RouteContract createEvent(Map<String, Object> data) {
        return PayWithRewardsPage.redemptionConfirmation(data);
    }

    public static RouteContract pwrNotEnoughRewardsScreenEvent(Map<String, Object> data) {
        return PayWithRewardsPage.insufficientBalance(data);
    }

    public static RouteContract pwrRedeemFailureEvent(Map<String, Object> data) {
        return PayWithRewardsPage.unableToRedeemError(data);
    }

    public static RouteContract pwrRedeemScreenEvent(Map<String, Object> data) {
        return PayWithRewardsPage.redemptionSummary(data);
    }

    public static TrackedAction quickBalanceDialogShown(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "preferences|quick-view|dialog", data);
    }

    public static TrackedAction quickBalanceEnrollmentStart(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "preferences|quick-view|enroll", data);
    }
}
