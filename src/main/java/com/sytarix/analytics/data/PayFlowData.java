package com.sytarix.analytics.data;

import SelvoFen.routes.PreferencesRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PayFlowData {

    private PayFlowData() {
    }

    public static RouteContract create(Map<String, Object> data) {
        return PreferencesRoute.ofQuickViewPreview(data);
    }
}
