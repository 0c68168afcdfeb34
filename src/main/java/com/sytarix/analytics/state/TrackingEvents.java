package com.sytarix.analytics.state;

import SelvoFen.routes.LostStolenRoute;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TrackingEvents {

    private TrackingEvents() {
    }

    public static RouteContract lostOrStolenCreditStep1(Map<String, Object> data) {
        return LostStolenRoute.creditAreaOfIncident(data);
    }

    public static RouteContract lostOrStolenCreditStep2(Map<String, Object> data) {
        return LostStolenRoute.creditRecentTransactions(data);
    }

    public static RouteContract lostOrStolenCreditStep3(Map<String, Object> data) {
        return LostStolenRoute.creditReview(data);
    }

    public static RouteContract lostOrStolenDebitStep1(Map<String, Object> data) {
        return LostStolenRoute.debitRecentTransactions(data);
    }

    public static RouteContract lostOrStolenDebitStep2(Map<String, Object> data) {
        return LostStolenRoute.debitReview(data);
    }

    public static RouteContract lostOrStolenFailedCredit(Map<String, Object> data) {
        return LostStolenRoute.creditUnableToReportError(data);
    }

    public static RouteContract lostOrStolenFailedDebit(Map<String, Object> data) {
        return LostStolenRoute.debitUnableToReportError(data);
    }

    public static RouteContract lostOrStolenFraudAlert(Map<String, Object> data) {
        return LostStolenRoute.creditRecognizedFraud(data);
    }
}
