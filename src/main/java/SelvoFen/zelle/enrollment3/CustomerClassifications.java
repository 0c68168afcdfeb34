package SelvoFen.zelle.enrollment3;

import SelvoFen.gM.l;

/**
 * Classification strings. The submit service's profile type checks use the same values.
 */
public final class CustomerClassifications {

    @l
    public static final String BUSINESS_CLASSIFICATION = "BUSINESS";

    @l
    public static final String CONSUMER_CLASSIFICATION = "CONSUMER";
}
