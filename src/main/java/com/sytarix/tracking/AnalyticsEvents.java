package com.sytarix.tracking;

import SelvoFen.routes.ErrorRoute;
import SelvoFen.routes.RequestReplacementRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static final class NavigationEventFactory {

        private NavigationEventFactory() {
        }

        public static RouteContract create(Map<String, Object> data) {
            return RequestReplacementRoute.ofCardholders(data);
        }
    }

    public static final class UnavailableEventFactory {

        private UnavailableEventFactory() {
        }

        public static RouteContract create(Map<String, Object> data) {
            return ErrorRoute.serviceUnavailable(data);
        }
    }
}
