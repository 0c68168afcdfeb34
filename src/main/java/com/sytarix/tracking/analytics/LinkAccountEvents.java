package com.sytarix.tracking.analytics;

import SelvoFen.analytics.LinkAccounts;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class LinkAccountEvents {

    private LinkAccountEvents() {
    }

    public static TrackedAction atmOnlyCallClicked(Map<String, Object> data) {
        return LinkAccounts.unlinkOnlyChecking(data);
    }

    public static TrackedAction closeCardCallClicked(Map<String, Object> data) {
        return LinkAccounts.unlinkLastAccount(data);
    }

    public static TrackedAction closeVwCallClicked(Map<String, Object> data) {
        return LinkAccounts.unlinkLastVwAccount(data);
    }
}
