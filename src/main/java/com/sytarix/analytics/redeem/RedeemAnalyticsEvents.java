package com.sytarix.analytics.redeem;

import SelvoFen.analytics.CardPayAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class RedeemAnalyticsEvents {

    private RedeemAnalyticsEvents() {
    }

    public static TrackedAction addressTap(Map<String, Object> data) {
        return CardPayAction.addressTap(data);
    }

    public static TrackedAction mapDirections(Map<String, Object> data) {
        return CardPayAction.mapTap(data);
    }

    public static TrackedAction phoneTap(Map<String, Object> data) {
        return CardPayAction.phoneTap(data);
    }

    public static TrackedAction redeemable(Map<String, Object> data) {
        return CardPayAction.richReceiptRedemptionEligible(data);
    }

    public static TrackedAction websiteTap(Map<String, Object> data) {
        return CardPayAction.websiteTap(data);
    }
}
