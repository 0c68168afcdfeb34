package com.sytarix.analytics.events;

import SelvoFen.routes.CardsLinkCampusIdRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TextViewStyler {

    private TextViewStyler() {
    }

    public static RouteContract campusCardIdNumber(Map<String, Object> data) {
        return CardsLinkCampusIdRoute.enterIdNumber(data);
    }

    public static RouteContract campusCardLinkAccounts(Map<String, Object> data) {
        return CardsLinkCampusIdRoute.selectAccounts(data);
    }

    public static RouteContract campusCardReview(Map<String, Object> data) {
        return CardsLinkCampusIdRoute.review(data);
    }

    public static RouteContract campusCardSelectSchool(Map<String, Object> data) {
        return CardsLinkCampusIdRoute.selectSchool(data);
    }
}
