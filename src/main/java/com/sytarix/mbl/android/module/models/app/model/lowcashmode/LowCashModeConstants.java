/*
 * Holds the fixed strings used by the Low Cash Mode models: status labels, preference and alert
 * keys, contact channel names, threshold amount choices and messages for onboarding and tutorial
 * save or fetch outcomes. Every member of an annotation type is implicitly public, static and
 * final. Callers therefore read them as LowCashModeConstants.NAME, and as compile-time constants
 * their values are copied into the calling code. SOURCE retention drops only the annotation itself
 * after compiling, not the constants.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * String constants for use in the Low Cash Mode app models
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LowCashModeConstants {
    String LOW_CASH_MODE_TO_BE_PAID = "TO BE PAID";
    String LOW_CASH_MODE_TO_BE_RETURNED = "TO BE RETURNED";
    String LOW_CASH_MODE_PENDING = "PENDING";
    String LOW_CASH_MODE_NO_SPACE = "LowCashMode";
    String LOW_CASH_MODE_ALERT = "LOW_CASH_MODE_ALERT";
    String LOW_CASH_MODE_EXTRA_TIME_24 = "ExtraTime24HoursRemainingAlert";
    String LOW_CASH_MODE_EXTRA_TIME_12 = "ExtraTime12HoursRemainingAlert";
    String LOW_CASH_MODE_THRESHOLD = "LowCashModeThreshold";
    String LOW_CASH_MODE_THRESHOLD_AMOUNT = "ThresholdAmount";
    String LOW_CASH_MODE_PREFERENCE_NOT_FOUND =
            "Error: No default preferences found for low cash mode eligible account";
    String LOW_CASH_MODE = "Low Cash Mode";
    String NO = "NO";
    String YES = "YES";
    String SECONDARY_EMAIL = "SecondaryEmail";
    String PRIMARY_EMAIL = "PrimaryEmail";
    String PRIMARY_PHONE = "PrimaryPhone";
    String SECONDARY_PHONE = "SecondaryPhone";
    String SPEND = "SPEND";
    String MBL = "MBL";
    String LCM_THRESHOLD_EQUAL_TO_CONDITION_NAME = "EqualTo";
    /**
     * Threshold amounts are text rather than numbers, so any comparison with them is textual: "50"
     * matches only that exact string, not "50.00", and the custom option is a word rather than an
     * amount.
     */
    String LCM_THRESHOLD_AMOUNT_HUNDRED = "100";
    String LCM_THRESHOLD_AMOUNT_FIFTY = "50";
    String LCM_THRESHOLD_AMOUNT_TEN = "10";
    String LCM_THRESHOLD_AMOUNT_ZERO = "0";
    String LCM_THRESHOLD_AMOUNT_CUSTOM = "Custom";
    String LOW_CASH_MODE_ONBOARDING_SUCCESS = "LCM Onboarding Tutorial Viewed Save Success";
    String LOW_CASH_MODE_ONBOARDING_FAILURE = "LCM Onboarding Tutorial Viewed Save Failure";
    String LOW_CASH_MODE_TUTORIALS_SUCCESS = "LCM Tutorials Viewed Summary Get Success";
    String LOW_CASH_MODE_TUTORIALS_FAILURE = "LCM Tutorials Viewed Summary Get Failure";
    String LOW_CASH_MODE_EXTRATIME_SUCCESS = "LCM Extra Time Tutorial Viewed Save Success";
    String LOW_CASH_MODE_EXTRATIME_FAILURE = "LCM Extra Time Tutorial Viewed Save Failure";
    String LOW_CASH_MODE_PAYMENTCONTROL_SUCCESS =
            "LCM Payment Control Tutorial Viewed Save Success";
    String LOW_CASH_MODE_PAYMENTCONTROL_FAILURE =
            "LCM Payment Control Tutorial Viewed Save Failure";
}
