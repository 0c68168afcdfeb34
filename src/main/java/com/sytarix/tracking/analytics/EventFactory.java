package com.sytarix.tracking.analytics;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class EventFactory {

    private EventFactory() {
    }

    public static TrackedAction freeBalanceInfoTap(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|free-balance-infotip", data);
    }

    public static TrackedAction onlineBankLinkTap(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|online-banking", data);
    }

    public static TrackedAction vwAppLinkTap(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "accounts|virtual-wallet-app", data);
    }
}
