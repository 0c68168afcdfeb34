package SelvoFen.payeetype;

import SelvoFen.gM.l;

public final class PaymentConstants {

    /**
     * Length limit of 50.
     */
    public static final int maxLength = 50;

    /**
     * Shared single instance.
     */
    @l
    public static final PaymentConstants INSTANCE = new PaymentConstants();
}
