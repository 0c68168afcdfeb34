/*
 * Defines transaction-detail tap events and their static factories. Each factory wraps a fixed
 * name and the caller's context map in a new action, whose context later gains the current page.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CardPayAction extends TrackableAction {
    public static final String ADDRESS_TAP = "app|mm|android|action|pnc-pay|transaction-details|address-tap";
    public static final String MAP_TAP = "app|mm|android|action|pnc-pay|transaction-details|map-tap";
    public static final String PHONE_TAP = "app|mm|android|action|pnc-pay|transaction-details|phone-tap";
    /**
     * CARD_PAY and TRANSACTION_DETAILS hold single segments rather than full event names. The full
     * names here contain the same text written out literally, so editing these two alone changes
     * no emitted name.
     */
    public static final String CARD_PAY = "pnc-pay";
    public static final String PUSH_RECEIVED = "app|mm|android|action|pnc-pay|transaction-details|push-received";
    /**
     * Its feature segment differs from the one shared by the other full names here.
     */
    public static final String RICH_RECEIPT_REDEMPTION_ELIGIBLE = "app|mm|android|action|pay-with-rewards|rich-receipt-redemption-eligible";
    public static final String TRANSACTION_DETAILS = "transaction-details";
    public static final String WEBSITE_TAP = "app|mm|android|action|pnc-pay|transaction-details|website-tap";

    public CardPayAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static CardPayAction addressTap(Map<String, Object> map) {
        return new CardPayAction(ADDRESS_TAP, map);
    }

    public static CardPayAction mapTap(Map<String, Object> map) {
        return new CardPayAction(MAP_TAP, map);
    }

    public static CardPayAction phoneTap(Map<String, Object> map) {
        return new CardPayAction(PHONE_TAP, map);
    }

    /**
     * pushReceived is the only factory here whose name does not end in a tap.
     */
    public static CardPayAction pushReceived(Map<String, Object> map) {
        return new CardPayAction(PUSH_RECEIVED, map);
    }

    public static CardPayAction richReceiptRedemptionEligible(Map<String, Object> map) {
        return new CardPayAction(RICH_RECEIPT_REDEMPTION_ELIGIBLE, map);
    }

    public static CardPayAction websiteTap(Map<String, Object> map) {
        return new CardPayAction(WEBSITE_TAP, map);
    }
}
