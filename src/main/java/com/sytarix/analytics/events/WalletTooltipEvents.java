package com.sytarix.analytics.events;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.WalletDashboardAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class WalletTooltipEvents {

    private WalletTooltipEvents() {
    }

    public static TrackedAction tooltipShown(Map<String, Object> data) {
        return WalletDashboardAction.walletsInfotip(data);
    }
}
