package com.sytarix.analytics.events;

import SelvoFen.routes.CardFreeAtmRoute;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.AnalyticsDefaults;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEventFactory {

    private AnalyticsEventFactory() {
    }

    public static RouteContract accessCodeComplete(Map<String, Object> data) {
        return CardFreeAtmRoute.ofAccessCodeConfirmation(data);
    }

    public static RouteContract actimizeError(Map<String, Object> data) {
        return CardFreeAtmRoute.ofDenial(data);
    }

    public static RouteContract cfaTutorialPageView(Map<String, Object> data) {
        return CardFreeAtmRoute.ofTutorial(data);
    }

    public static RouteContract createNavigationEvent(String source) {
        return CardFreeAtmRoute.ofGenerateAccessCode(AnalyticsDefaults.linkData(source));
    }

    public static RouteContract serviceError(Map<String, Object> data) {
        return CardFreeAtmRoute.ofServiceUnavailable(data);
    }
}
