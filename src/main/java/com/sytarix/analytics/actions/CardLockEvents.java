package com.sytarix.analytics.actions;

import SelvoFen.analytics.CardLockEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CardLockEvents {

    private CardLockEvents() {
    }

    public static TrackedAction creditCardLockedEvent(Map<String, Object> data) {
        return CardLockEvent.creditLockUnavailableCallEvent(data);
    }

    public static TrackedAction creditCardUnlockedEvent(Map<String, Object> data) {
        return CardLockEvent.creditUnlockUnavailableCallEvent(data);
    }

    public static TrackedAction debitCardLockedEvent(Map<String, Object> data) {
        return CardLockEvent.debitLockUnavailableCallEvent(data);
    }

    public static TrackedAction debitCardUnlockedEvent(Map<String, Object> data) {
        return CardLockEvent.debitUnlockUnavailableCallEvent(data);
    }
}
