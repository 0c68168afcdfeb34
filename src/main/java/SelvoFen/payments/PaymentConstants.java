/*
 * Holds the payment service path string and a shared instance; the class keeps no other state.
 */
package SelvoFen.payments;

import org.jetbrains.annotations.NotNull;

public final class PaymentConstants {

    @NotNull
    public static final String CCA_LOC_PAYMENTS_PATH = "credit-card-loc-payments/v1";

    @NotNull
    public static final PaymentConstants INSTANCE = new PaymentConstants();
}
