package com.sytarix.analytics.page;

import SelvoFen.routes.BalanceTransferPage;
import SelvoFen.routes.CardsChangeDesignRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageEvents {

    private PageEvents() {
    }

    public static RouteContract balanceTransferOffers(Map<String, Object> data) {
        return BalanceTransferPage.offers(data);
    }

    public static RouteContract balanceTransferServiceUnavailable(Map<String, Object> data) {
        return BalanceTransferPage.serviceUnavailable(data);
    }

    public static RouteContract balanceTransferTerms(Map<String, Object> data) {
        return BalanceTransferPage.termsAndConditions(data);
    }

    public static RouteContract cardDesignLandingViewed(Map<String, Object> data) {
        return CardsChangeDesignRoute.ofViewDesigns(data);
    }

    public static RouteContract categorySelected(String category, Map<String, Object> data) {
        return CardsChangeDesignRoute.ofViewDesignsAll(category, data);
    }
}
