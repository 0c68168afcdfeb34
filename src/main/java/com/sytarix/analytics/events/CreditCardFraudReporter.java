package com.sytarix.analytics.events;

import SelvoFen.analytics.LostStolen;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CreditCardFraudReporter {

    private CreditCardFraudReporter() {
    }

    public static TrackedAction build(Map<String, Object> data) {
        return LostStolen.recognizedFraud(data);
    }
}
