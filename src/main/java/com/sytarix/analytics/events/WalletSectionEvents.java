package com.sytarix.analytics.events;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.WalletDashboardEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class WalletSectionEvents {

    private WalletSectionEvents() {
    }

    public static TrackedAction empty(Map<String, Object> data) {
        return WalletDashboardEvent.noWalletsEvent(data);
    }

    public static TrackedAction loadFailed(Map<String, Object> data) {
        return WalletDashboardEvent.loadErrorEvent(data);
    }

    public static TrackedAction viewMore(Map<String, Object> data) {
        return WalletDashboardEvent.viewMoreWalletsEvent(data);
    }
}
