package com.sytarix.analytics.factory;

import SelvoFen.routes.CardsHubRoute;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.AnalyticsDefaults;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEventFactoryP {

    private AnalyticsEventFactoryP() {
    }

    public static RouteContract cardHubView(String source) {
        return CardsHubRoute.ofCardsHub(AnalyticsDefaults.linkData(source));
    }

    public static RouteContract cardsUnavailable(Map<String, Object> data) {
        return CardsHubRoute.ofNoEligibleCards(data);
    }

    public static RouteContract retrievalError(Map<String, Object> data) {
        return CardsHubRoute.ofUnableToRetrieveCards(data);
    }
}
