package com.sytarix.analytics.events;

import SelvoFen.analytics.ActivityEvent;
import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.AtmFastCashRoute;
import SelvoFen.routes.PreferencesRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class EventFactory {

    private EventFactory() {
    }

    public static RouteContract create(Map<String, Object> data) {
        return PreferencesRoute.ofProfile(data);
    }

    public static RouteContract createEvent(Map<String, Object> data) {
        return AtmFastCashRoute.confirmation(data);
    }

    public static TrackedAction freeBalanceInfo(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|free-balance-infotip", data);
    }

    public static TrackedAction helpDialogEvent(Map<String, Object> data) {
        return ActivityEvent.dangerDaysEvent(data);
    }

    public static TrackedAction onlineBankingLink(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|online-banking", data);
    }

    public static TrackedAction virtualWalletAppLink(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|virtual-wallet-app", data);
    }
}
