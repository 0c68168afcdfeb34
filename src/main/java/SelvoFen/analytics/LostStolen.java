/*
 * Defines the analytics events of the lost-or-stolen flow, grouped by route into credit, debit and
 * recent-transactions branches. Every route is written out in full. Every factory passes its route
 * and the caller's parameter map to TrackableAction without change.
 */
package SelvoFen.analytics;

import java.util.Map;

public class LostStolen extends TrackableAction {
    /**
     * The credit and debit branches do not mirror each other. Recognized-fraud and the expedite
     * tooltip exist only under credit, and account-pricing-center only under debit, while
     * error-call, incorrect-address-call and what-to-expect-next appear in both.
     */
    public static final String recognizedFraudRoute = "app|mm|android|action|lost-stolen|credit|recognized-fraud";
    public static final String recognizedFraudCallRoute = "app|mm|android|action|lost-stolen|credit|recognized-fraud-call";
    public static final String creditIncorrectAddressCallRoute = "app|mm|android|action|lost-stolen|credit|incorrect-address-call";
    public static final String expediteTooltipCallRoute = "app|mm|android|action|lost-stolen|credit|expedite-tooltip-call";
    public static final String creditErrorCallRoute = "app|mm|android|action|lost-stolen|credit|error-call";
    public static final String creditWhatToExpectNextRoute = "app|mm|android|action|lost-stolen|credit|what-to-expect-next";
    public static final String debitAccountPricingCenterRoute = "app|mm|android|action|lost-stolen|debit|account-pricing-center";
    public static final String debitErrorCallRoute = "app|mm|android|action|lost-stolen|debit|error-call";
    public static final String debitWhatToExpectNextRoute = "app|mm|android|action|lost-stolen|debit|what-to-expect-next";
    public static final String debitIncorrectAddressCallRoute = "app|mm|android|action|lost-stolen|debit|incorrect-address-call";
    /**
     * This route sits outside both card-type branches, so its event has no credit or debit
     * segment.
     */
    public static final String recentTransactionsViewMoreRoute = "app|mm|android|action|lost-stolen|recent-transactions|view-more";

    public LostStolen(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static LostStolen recentTransactionsViewMore(Map<String, Object> params) {
        return new LostStolen(recentTransactionsViewMoreRoute, params);
    }

    /**
     * The credit factories follow, up to the debit marker, and each returns a new instance on
     * every call.
     */
    public static LostStolen creditErrorCall(Map<String, Object> params) {
        return new LostStolen(creditErrorCallRoute, params);
    }

    public static LostStolen expediteTooltipCall(Map<String, Object> params) {
        return new LostStolen(expediteTooltipCallRoute, params);
    }

    public static LostStolen recognizedFraud(Map<String, Object> params) {
        return new LostStolen(recognizedFraudRoute, params);
    }

    public static LostStolen recognizedFraudCall(Map<String, Object> params) {
        return new LostStolen(recognizedFraudCallRoute, params);
    }

    public static LostStolen creditIncorrectAddressCall(Map<String, Object> params) {
        return new LostStolen(creditIncorrectAddressCallRoute, params);
    }

    public static LostStolen creditWhatToExpectNext(Map<String, Object> params) {
        return new LostStolen(creditWhatToExpectNextRoute, params);
    }

    //debit
    public static LostStolen debitErrorCall(Map<String, Object> params) {
        return new LostStolen(debitErrorCallRoute, params);
    }

    /**
     * Debit counterpart of creditIncorrectAddressCall(), differing only in the card-type segment.
     */
    public static LostStolen debitIncorrectAddressCall(Map<String, Object> params) {
        return new LostStolen(debitIncorrectAddressCallRoute, params);
    }

    public static LostStolen debitAccountPricingCenter(Map<String, Object> params) {
        return new LostStolen(debitAccountPricingCenterRoute, params);
    }

    public static LostStolen debitWhatToExpectNext(Map<String, Object> params) {
        return new LostStolen(debitWhatToExpectNextRoute, params);
    }
}
