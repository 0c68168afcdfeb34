package com.sytarix.analytics.events;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.routes.BillPayPage;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.RouteEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvent extends RouteEvent {

    private AnalyticsEvent(RouteContract event) {
        super(event);
    }

    public static AnalyticsEvent forPage(String source) {
        return new AnalyticsEvent(BillPayPage.addPayeeSearched(AnalyticsDefaults.linkData(source)));
    }

    public static TrackedAction callEvent(Map<String, Object> data) {
        return UcrCallPncEvent.createCallPnc(data);
    }
}
