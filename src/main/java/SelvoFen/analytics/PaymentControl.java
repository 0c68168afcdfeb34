/*
 * Defines the analytics events of the low-cash-mode payment-control screen, such as the pay and
 * return toggles, viewing a check, removing a payment, saving changes, and the offline and
 * invalid-for-submission states. All eleven routes extend paymentControlBaseRoute by one segment.
 * Each factory hands its route and the caller's parameter map to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class PaymentControl extends TrackableAction {
    public static final String paymentControlPrefix = "low-cash-mode|payment-control";
    /**
     * Shares the low-cash-mode segment with LowCashIcon and LowCashSettings, giving
     * "app|mm|android|action|low-cash-mode|payment-control" as the parent of every route below.
     */
    public static final String paymentControlBaseRoute = "app|mm|android|action|" + paymentControlPrefix;
    /**
     * The pay and return toggles are recorded as two separate routes rather than one route with a
     * parameter.
     */
    public static final String togglePayRoute = paymentControlBaseRoute + "|toggle-pay";
    public static final String toggleReturnRoute = paymentControlBaseRoute + "|toggle-return";
    public static final String decisionExpirationTimeRoute = paymentControlBaseRoute + "|decision-expiration-time";
    public static final String aboutStatusPendingRoute = paymentControlBaseRoute + "|about-status-pending";
    public static final String viewCheckRoute = paymentControlBaseRoute + "|view-check";
    public static final String removePaymentRoute = paymentControlBaseRoute + "|remove-payment";
    public static final String saveChangesRoute = paymentControlBaseRoute + "|save-changes";
    public static final String newActivityRoute = paymentControlBaseRoute + "|new-activity";
    public static final String invalidForSubmissionRoute = paymentControlBaseRoute + "|invalid-for-submission";
    public static final String scheduledToBeReturnedRoute = paymentControlBaseRoute + "|scheduled-to-be-returned";
    public static final String offlineRoute = paymentControlBaseRoute + "|offline";

    public PaymentControl(String route, Map<String, Object> params) {
        super(route, params);
    }

    /**
     * The factories do not follow the order of the route constants, so when editing, check each
     * factory's route argument rather than its position.
     */
    public static PaymentControl decisionExpirationTime(Map<String, Object> params) {
        return new PaymentControl(decisionExpirationTimeRoute, params);
    }

    public static PaymentControl invalidForSubmission(Map<String, Object> params) {
        return new PaymentControl(invalidForSubmissionRoute, params);
    }

    public static PaymentControl newActivity(Map<String, Object> params) {
        return new PaymentControl(newActivityRoute, params);
    }

    public static PaymentControl offline(Map<String, Object> params) {
        return new PaymentControl(offlineRoute, params);
    }

    public static PaymentControl removePayment(Map<String, Object> params) {
        return new PaymentControl(removePaymentRoute, params);
    }

    public static PaymentControl saveChanges(Map<String, Object> params) {
        return new PaymentControl(saveChangesRoute, params);
    }

    public static PaymentControl scheduledToBeReturned(Map<String, Object> params) {
        return new PaymentControl(scheduledToBeReturnedRoute, params);
    }

    /**
     * Each factory uses the route whose name it shares minus the Route suffix, so a new event
     * needs both a constant and a factory.
     */
    public static PaymentControl aboutStatusPending(Map<String, Object> params) {
        return new PaymentControl(aboutStatusPendingRoute, params);
    }

    public static PaymentControl togglePay(Map<String, Object> params) {
        return new PaymentControl(togglePayRoute, params);
    }

    public static PaymentControl toggleReturn(Map<String, Object> params) {
        return new PaymentControl(toggleReturnRoute, params);
    }

    public static PaymentControl viewCheck(Map<String, Object> params) {
        return new PaymentControl(viewCheckRoute, params);
    }
}
