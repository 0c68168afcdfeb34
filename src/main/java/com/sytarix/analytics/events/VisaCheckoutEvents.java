package com.sytarix.analytics.events;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.VcoEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class VisaCheckoutEvents {

    private VisaCheckoutEvents() {
    }

    public static TrackedAction checkoutTapped(Map<String, Object> data) {
        return VcoEvent.enrollEvent(data);
    }
}
