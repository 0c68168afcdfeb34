package com.sytarix.analytics.states;

import SelvoFen.routes.CofMerchantsRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class VariableEvents {

    private VariableEvents() {
    }

    public static RouteContract fromVariables(Map<String, Object> data) {
        return CofMerchantsRoute.ofMerchantDetails(data);
    }
}
