package com.sytarix.analytics.screens;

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

    public static RouteContract lockedCreditCardEvent(Map<String, Object> data) {
        return CardLockRoute.creditCardLockError(data);
    }

    public static RouteContract lockedDebitCardEvent(Map<String, Object> data) {
        return CardLockRoute.debitCardLockError(data);
    }

    public static RouteContract unlockedCreditCardEvent(Map<String, Object> data) {
        return CardLockRoute.creditCardUnlockError(data);
    }

    public static RouteContract unlockedDebitCardEvent(Map<String, Object> data) {
        return CardLockRoute.debitCardUnlockError(data);
    }
}
