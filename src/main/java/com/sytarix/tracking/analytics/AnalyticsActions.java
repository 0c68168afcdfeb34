package com.sytarix.tracking.analytics;

import SelvoFen.analytics.CardsUpdateIncomeDeeplink;
import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsActions {

    private AnalyticsActions() {
    }

    public static TrackedAction callFromSaveError(Map<String, Object> data) {
        return CardsUpdateIncomeDeeplink.unableToUpdate(data);
    }

    public static TrackedAction callSupport(Map<String, Object> data) {
        return CardsUpdateIncomeDeeplink.serviceUnavailable(data);
    }

    public static TrackedAction cancelConfirmed(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "cards|update-income|cancel-confirmed", data);
    }

    public static TrackedAction cancelPrompted(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "cards|update-income|cancel", data);
    }

    public static TrackedAction incomeSaved(Map<String, Object> data) {
        return CardsUpdateIncomeDeeplink.confirmation(data);
    }

    public static TrackedAction incomeTooltipOpened(Map<String, Object> data) {
        return CardsUpdateIncomeDeeplink.infotip(data);
    }
}
