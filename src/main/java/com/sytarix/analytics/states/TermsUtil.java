package com.sytarix.analytics.states;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.ErrorRoute;
import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class TermsUtil {

    private TermsUtil() {
    }

    public static RouteContract enrollmentFailed(Map<String, Object> data) {
        return PayPalPushPanPage.ftuAddCardsFailure(data);
    }

    public static RouteContract ftuEnrolled(Map<String, Object> data) {
        return PayPalPushPanPage.ftuAddCardsSuccess(data);
    }

    public static RouteContract ftuScreenLoaded(Map<String, Object> data) {
        return PayPalPushPanPage.ftu(data);
    }

    public static TrackedAction manageCardsTap(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "cards|paypal|manage-cards", data);
    }

    public static RouteContract manageDialogShown(Map<String, Object> data) {
        return PayPalPushPanPage.leaving(data);
    }

    public static RouteContract pageShown(Map<String, Object> data) {
        return PayPalPushPanPage.terms(data);
    }

    public static RouteContract rtuEnrolled(Map<String, Object> data) {
        return PayPalPushPanPage.rtuAddCardsSuccess(data);
    }

    public static RouteContract serviceError(Map<String, Object> data) {
        return ErrorRoute.serviceUnavailable(data);
    }
}
