/*
 * Constant classification labels; the submit service matches the same literals case-insensitively
 * when it builds request tokens.
 */
package SelvoFen.zelle.enrollment3;

import org.jetbrains.annotations.NotNull;

public final class CustomerClassifications {

    @NotNull
    public static final String BUSINESS_CLASSIFICATION = "BUSINESS";

    @NotNull
    public static final String CONSUMER_CLASSIFICATION = "CONSUMER";
}
