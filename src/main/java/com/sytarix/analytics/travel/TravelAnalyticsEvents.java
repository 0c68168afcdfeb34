package com.sytarix.analytics.travel;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.TravelErrorEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TravelAnalyticsEvents {

    private TravelAnalyticsEvents() {
    }

    public static TrackedAction existingTripErrorEvent(Map<String, Object> data) {
        return TravelErrorEvent.createDuplicateTripError(data);
    }

    public static TrackedAction maxDurationErrorEvent(Map<String, Object> data) {
        return TravelErrorEvent.createTripLengthExceededError(data);
    }

    public static TrackedAction minDurationErrorEvent(Map<String, Object> data) {
        return TravelErrorEvent.createDepartureBeforeReturnError(data);
    }
}
