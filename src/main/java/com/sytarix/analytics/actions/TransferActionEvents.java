package com.sytarix.analytics.actions;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.TransferEvent;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TransferRoute;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TransferActionEvents {

    private TransferActionEvents() {
    }

    public static TrackedAction cancelEvent(Map<String, Object> data) {
        return TransferEvent.createCancel(data);
    }

    public static RouteContract externalAccountEvent(Map<String, Object> data) {
        return TransferRoute.hubExternalRoute(data);
    }
}
