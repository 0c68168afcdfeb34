package com.sytarix.analytics.screens;

import SelvoFen.routes.CardsHubRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PncpayScreenEvents {

    private PncpayScreenEvents() {
    }

    public static RouteContract connectedCardScreen(Map<String, Object> data) {
        return CardsHubRoute.ofConnectedCard(data);
    }
}
