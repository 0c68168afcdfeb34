package com.sytarix.analytics.events;

import SelvoFen.analytics.CardLockEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.CardLockRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class EasyLockEventFactory {

    private EasyLockEventFactory() {
    }

    public static RouteContract creditConfirmation(Map<String, Object> data) {
        return CardLockRoute.creditReview(data);
    }

    public static RouteContract creditFaqs(Map<String, Object> data) {
        return CardLockRoute.creditFaq(data);
    }

    public static TrackedAction creditLockCard(Map<String, Object> data) {
        return CardLockEvent.creditLockSuccessEvent(data);
    }

    public static RouteContract debitConfirmation(Map<String, Object> data) {
        return CardLockRoute.debitReview(data);
    }

    public static RouteContract debitFaqs(Map<String, Object> data) {
        return CardLockRoute.debitFaq(data);
    }

    public static TrackedAction debitLockCard(Map<String, Object> data) {
        return CardLockEvent.debitLockSuccessEvent(data);
    }
}
