package com.sytarix.analytics.actions;

import SelvoFen.analytics.ServiceUnavailableCallEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ServiceEventFactory {

    private ServiceEventFactory() {
    }

    public static TrackedAction callPnc(Map<String, Object> data) {
        return ServiceUnavailableCallEvent.callSupportEvent(data);
    }
}
