/*
 * Holds one pncpay status string and turns it into the icon, title and message resource ids the UI
 * shows for that status. The status starts as NONE and setStatus replaces null or empty input with
 * NONE, so the three getters can switch on it without a null check. Each getter returns 0 for NONE
 * and for any string that is not one of its cases. getMessageResId also records an analytics state
 * when the status is NO_ELIGIBLE_CARDS, so reading that message has a side effect.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.MobilePayRoute;
import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayStatus {

    /**
     * Never null: the constructor sets NONE and setStatus substitutes NONE for null or empty
     * input.
     */
    private String status;

    public PncpayStatus() {
        status = Status.NONE;
    }

    /**
     * Private and called only from getMessageResId, which makes the analytics call happen every
     * time that message id is read for NO_ELIGIBLE_CARDS.
     */
    private void trackPncpayNoEligibleCards() {
        AdobeAnalytics.trackState(MobilePayRoute.ofFtuNoEligibleCards(null ));
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

        String APP_FAIL = "APP_FAIL";
        String NO_INTERNET = "NO_INTERNET";
        String NETWORK_ERROR = "NETWORK_ERROR";
        String DEVICE_NOT_ENROLLED = "DEVICE_NOT_ENROLLED";
        String ENROLLMENT_FAILED = "ENROLLMENT_FAILED";
        String DEVICE_NOT_ELIGIBLE = "DEVICE_NOT_ELIGIBLE";
        String USER_NOT_ELIGIBLE = "USER_NOT_ELIGIBLE";
        String NONE = "NONE";
        String NO_ELIGIBLE_CARDS = "NO_ELIGIBLE_CARDS";
        String CFA_SERVICE_UNAVAILABLE_ERROR = "CFA_SERVICE_UNAVAILABLE_ERROR";
        String CFA_ATM_PREFERENCES_UNAVAILABLE = "CFA_ATM_PREFERENCES_UNAVAILABLE";
        String CFA_SERVICE_GENERATE_ERROR = "CFA_SERVICE_GENERATE_ERROR";
        String CFA_ACTIMIZE_ERROR = "CFA_ACTIMIZE_ERROR";
        String CFA_SERVICE_CANCEL_ERROR = "CFA_SERVICE_CANCEL_ERROR";
        /**
         * Unlike the other constants, this value is not the same as its name, so compare against
         * the constant rather than a name-shaped string.
         */
        String CFA_NO_ELIGIBLE_CARD_ERROR = "CARD FREE ATM ACCESS";
    }

    /**
     * Groups statuses into four drawables: eligibility, enrollment, network and CFA unavailable
     * errors share one icon, the other CFA service errors share a second, APP_FAIL and NO_INTERNET
     * share a third, and CFA_NO_ELIGIBLE_CARD_ERROR has its own.
     */
    public int getIconResId() {
        final String status = getStatus();
        // A String switch compares with equals, and it would throw on null, which the status field
        // never holds.
        switch (status) {
            case Status.NO_ELIGIBLE_CARDS:
            case Status.DEVICE_NOT_ENROLLED:
            case Status.ENROLLMENT_FAILED:
            case Status.USER_NOT_ELIGIBLE:
            case Status.NETWORK_ERROR:
            case Status.DEVICE_NOT_ELIGIBLE:
            case Status.CFA_SERVICE_UNAVAILABLE_ERROR:
                return R.drawable.pncpay_no_cards_error_icon;
            case Status.CFA_ATM_PREFERENCES_UNAVAILABLE:
            case Status.CFA_SERVICE_GENERATE_ERROR:
            case Status.CFA_ACTIMIZE_ERROR:
            case Status.CFA_SERVICE_CANCEL_ERROR:
                return R.drawable.pncpay_card_service_failure;
            case Status.APP_FAIL:
                return R.drawable.pncpay_card_fail_icon;
            case Status.NO_INTERNET:
                return R.drawable.pncpay_card_fail_icon;
            case Status.CFA_NO_ELIGIBLE_CARD_ERROR:
                return R.drawable.ic_blankcard_icon;
        }

        // Reached for NONE or any unlisted string; Android never assigns 0 as a resource id, so
        // callers can treat 0 as no icon.
        return 0;
    }

    /**
     * DEVICE_NOT_ENROLLED and APP_FAIL resolve to the same message text.
     */
    public int getMessageResId() {
        final String status = getStatus();
        switch (status) {
            case Status.DEVICE_NOT_ENROLLED:
                return R.string.pncpay_app_fail_message;
            case Status.NO_INTERNET:
                return R.string.pncpay_no_internet_message;
            case Status.NETWORK_ERROR:
                return R.string.pncpay_error_message_network;
            case Status.APP_FAIL:
                return R.string.pncpay_app_fail_message;
            case Status.NO_ELIGIBLE_CARDS:
                // Tracking runs on each call, so asking for this message twice records the
                // analytics state twice.
                trackPncpayNoEligibleCards();
                return R.string.pncpay_enroll_error_message_not_eligible_cards;
            case Status.DEVICE_NOT_ELIGIBLE:
                return R.string.pncpay_enroll_error_message_not_eligible_device;
            case Status.USER_NOT_ELIGIBLE:
                return R.string.pncpay_enroll_error_message_not_eligible_user;
            case Status.CFA_SERVICE_UNAVAILABLE_ERROR:
                return R.string.cfa_service_unavailable_error;
            case Status.CFA_ATM_PREFERENCES_UNAVAILABLE:
                return R.string.atm_preferences_error;
            case Status.CFA_SERVICE_CANCEL_ERROR:
                return R.string.cfa_cancel_service_error;
            case Status.CFA_SERVICE_GENERATE_ERROR:
                return R.string.cfa_generate_service_error;
            case Status.CFA_ACTIMIZE_ERROR:
                return R.string.cfa_actimize_error;
            case Status.CFA_NO_ELIGIBLE_CARD_ERROR:
                return R.string.cfa_no_eligible_cards;
        }

        return 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * USER_NOT_ELIGIBLE, DEVICE_NOT_ENROLLED, NO_ELIGIBLE_CARDS and DEVICE_NOT_ELIGIBLE share one
     * title, and the CFA statuses split across three CFA titles.
     */
    public int getTitleResId() {
        final String status = getStatus();
        switch (status) {
            case Status.NO_INTERNET:
                return R.string.pncpay_no_internet_title;
            case Status.NETWORK_ERROR:
                return R.string.pncpay_error_title_network;
            case Status.USER_NOT_ELIGIBLE:
            case Status.DEVICE_NOT_ENROLLED:
            case Status.NO_ELIGIBLE_CARDS:
            case Status.DEVICE_NOT_ELIGIBLE:
                return R.string.pncpay_enroll_error_title_not_eligible_device_cards;
            case Status.ENROLLMENT_FAILED:
                return R.string.pncpay_enroll_error_title_enroll_failed;
            case Status.APP_FAIL:
                return R.string.pncpay_app_fail_title;
            case Status.CFA_SERVICE_GENERATE_ERROR:
            case Status.CFA_SERVICE_UNAVAILABLE_ERROR:
                return R.string.cfa_page_title;
            case Status.CFA_SERVICE_CANCEL_ERROR:
                return R.string.cfa_service_unavailable;
            case Status.CFA_ATM_PREFERENCES_UNAVAILABLE:
            case Status.CFA_ACTIMIZE_ERROR:
                return R.string.atm_preferences_title;
            case Status.CFA_NO_ELIGIBLE_CARD_ERROR:
                return R.string.cfa_title;

        }

        return 0;
    }

    public void setStatus(@NonNull String status) {
        if (status == null || status.isEmpty()) {
            setStatus(Status.NONE);
            return;
        }
        this.status = status;
    }
}
