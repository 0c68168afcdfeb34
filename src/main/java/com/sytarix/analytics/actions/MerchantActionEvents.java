package com.sytarix.analytics.actions;

import SelvoFen.analytics.CofMerchantsEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class MerchantActionEvents {

    private MerchantActionEvents() {
    }

    public static TrackedAction merchantWebsiteOpened(Map<String, Object> data) {
        return CofMerchantsEvent.createLeavingContinue(data);
    }

    public static TrackedAction merchantWebsiteTapped(Map<String, Object> data) {
        return CofMerchantsEvent.createLeaving(data);
    }
}
