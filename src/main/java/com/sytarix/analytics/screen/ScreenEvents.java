package com.sytarix.analytics.screen;

import SelvoFen.analytics.CardDesignEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ScreenEvents {

    private ScreenEvents() {
    }

    public static TrackedAction cardDesignSelected(String design) {
        return CardDesignEvent.selectedDesignEvent(design);
    }

    public static TrackedAction learnMoreViewed(Map<String, Object> data) {
        return CardDesignEvent.changeDesignLearnMoreEvent(data);
    }
}
