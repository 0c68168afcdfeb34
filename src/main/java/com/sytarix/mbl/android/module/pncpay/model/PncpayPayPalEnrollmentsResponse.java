package com.sytarix.mbl.android.module.pncpay.model;

import java.util.List;

/**
 * Domain class representing a response from a list of enrollments for PayPal
 */
public class PncpayPayPalEnrollmentsResponse {

    private List<PncpayPayPalEnrollment> enrollmentDetails;

    public PncpayPayPalEnrollmentsResponse(List<PncpayPayPalEnrollment> enrollmentDetails) {
        // Stored by reference; a null list is kept and returned as null.
        this.enrollmentDetails = enrollmentDetails;
    }

    public List<PncpayPayPalEnrollment> getEnrollmentDetails() {
        return enrollmentDetails;
    }
}
