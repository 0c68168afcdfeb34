package com.sytarix.analytics.actions;

import SelvoFen.analytics.PayPalPushPanAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PaypalActionEvents {

    private PaypalActionEvents() {
    }

    public static TrackedAction preferredContinue(Map<String, Object> data) {
        return PayPalPushPanAction.rtuAddCardsSetPreferred(data);
    }

    public static TrackedAction preferredDefault(Map<String, Object> data) {
        return PayPalPushPanAction.infoSetPreferred(data);
    }

    public static TrackedAction yesConsentPreferred(Map<String, Object> data) {
        return PayPalPushPanAction.ftuAddCardsSetPreferred(data);
    }
}
