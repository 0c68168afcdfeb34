package com.sytarix.analytics.events;

import SelvoFen.analytics.OtpAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class OtpAnalyticsEvents {

    private OtpAnalyticsEvents() {
    }

    public static TrackedAction callPncEvent(Map<String, Object> data) {
        return OtpAction.accountRoutingOtpCallSupport(data);
    }

    public static TrackedAction callPncLoginEvent(Map<String, Object> data) {
        return OtpAction.signOnOtpCallSupport(data);
    }
}
