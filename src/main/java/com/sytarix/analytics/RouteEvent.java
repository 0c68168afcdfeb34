package com.sytarix.analytics;

import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * A page state that a caller holds under its own event type: it reports the route it was made from.
 */
public abstract class RouteEvent implements RouteContract {

    private final RouteContract route;

    protected RouteEvent(RouteContract route) {
        this.route = route;
    }

    @Override
    public String getPath() {
        return route.getPath();
    }

    @Override
    public String getFeatureName() {
        return route.getFeatureName();
    }

    @Override
    public boolean requiresLogin() {
        return route.requiresLogin();
    }

    @Override
    public Map<String, Object> getContextData() {
        return route.getContextData();
    }
}
