/*
 * Holds one card's PayPal enrollment: account name, last four digits, an optional card type and an
 * enrollment status string. Name and digits are fixed after construction, while card type and
 * status can be replaced through setters. Reads of the status turn a missing value into UNKNOWN.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Domain class representing a card enrollment status for PayPal
 */
public class PncpayPayPalCardEnrollments {

    /**
     * Annotation listing the different enrollment statuses for PayPal
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentStatus {
        /**
         * Enrolled status string
         */
        String ENROLLED = "ENROLLED";

        /**
         * Not enrolled status string
         */
        String NOT_ENROLLED = "NOT_ENROLLED";

        /**
         * Unknown status string
         */
        String UNKNOWN = "UNKNOWN";
    }

    private String accountName;
    private String lastFourDigits;
    @Nullable
    private String cardType;
    private String enrollmentStatus;

    public PncpayPayPalCardEnrollments(String accountName, String lastFourDigits, @Nullable String cardType, String enrollmentStatus) {
        this.accountName = accountName;
        this.lastFourDigits = lastFourDigits;
        this.cardType = cardType;
        this.enrollmentStatus = enrollmentStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * May return null, as the field is nullable and no default is applied.
     */
    public String getCardType() {
        return cardType;
    }

    public String getEnrollmentStatus() {
        // Null and empty both map to UNKNOWN, so a status of "" reads back as "UNKNOWN"; any other
        // value, even one outside EnrollmentStatus such as a lowercase form, is returned
        // unchanged.
        if (enrollmentStatus == null || enrollmentStatus.isEmpty()) {
            return EnrollmentStatus.UNKNOWN;
        }

        return enrollmentStatus;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEnrollmentStatus(String enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }
}
