package com.sytarix.analytics.events;

import SelvoFen.analytics.CofMerchantsEvent;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class MerchantsOnFileEvents {

    private MerchantsOnFileEvents() {
    }

    public static TrackedAction faqTapped(Map<String, Object> data) {
        return CofMerchantsEvent.createMerchantsFaqs(data);
    }

    public static TrackedAction loadFailed(Map<String, Object> data) {
        return CofMerchantsEvent.createStatusAlt1(data);
    }

    public static TrackedAction merchantsLoaded(Map<String, Object> data) {
        return CofMerchantsEvent.createStatus(data);
    }

    public static TrackedAction noMerchants(Map<String, Object> data) {
        return CofMerchantsEvent.createStatusAlt2(data);
    }

    public static TrackedAction tooltipShown(Map<String, Object> data) {
        return CofMerchantsEvent.createInfotip(data);
    }

    public static TrackedAction viewMore(Map<String, Object> data) {
        return CofMerchantsEvent.createViewMoreMerchants(data);
    }
}
