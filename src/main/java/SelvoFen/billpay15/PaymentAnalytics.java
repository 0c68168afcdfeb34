/*
 * Builds small analytics state maps for bill pay outcomes and hands each to
 * AdobeAnalytics.trackState, wrapped in a BillPayPage page object. The frequency trackers reduce
 * the chosen recurrence to one label stored under the key "v12". trackPaymentMode stores the
 * caller's string there unchanged, and trackCancel sends no map.
 */
package SelvoFen.billpay15;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.BillPayPage;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides analytics helper method specific to interactions related to submitting a payment.
 */
public class PaymentAnalytics {

    public static final String ONE_TIME = "One-time";
    public static final String THIS_OCCURRENCE_ONLY = "This occurrence only";
    public static final String ONE_TIME_DEFAULT = "One time - default";


    public static void trackSubmitFrequency(String PaymentFrequency, boolean showSegmentedControl, boolean shouldSubmitEntireSeries) {

        // Label choice: without the segmented control the payment counts as one-time. With it, the
        // series frequency is used when the whole series is submitted, else the single-occurrence
        // label. Example: ("Monthly", true, false) gives "This occurrence only".
        String value = (!showSegmentedControl ? "One-time" : shouldSubmitEntireSeries ? PaymentFrequency : ("This occurrence only"));
        Map<String, Object> state = new HashMap<>();
        state.put("v12", value);

        AdobeAnalytics.trackState(BillPayPage.cancelPaymentConfirmation(state));
    }

    public static void trackPaymentMode(String paymentMode) {
        Map<String, Object> stateMap = new HashMap<>();
        stateMap.put("v12", paymentMode);

        AdobeAnalytics.trackState(BillPayPage.paymentConfirmed(stateMap));
    }

    public static void trackModifyFrequency(String paymentFrequency, boolean showSegmentedControl, boolean shouldSubmitEntireSeries) {
        String value = !showSegmentedControl ? "One-time" : shouldSubmitEntireSeries ? paymentFrequency : ("This occurrence only");

        Map<String, Object> state = new HashMap<>();
        state.put("v12", value);

        AdobeAnalytics.trackState(BillPayPage.editPaymentConfirmation(state));
    }

    public static void trackCancel() {
        AdobeAnalytics.trackState(BillPayPage.payEbillConfirmed(null));
    }
}
