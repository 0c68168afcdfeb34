/*
 * Holds a single limit, maxLength, set to 50, plus a shared instance.
 */
package SelvoFen.payeetype;

import org.jetbrains.annotations.NotNull;

public final class PaymentConstants {

    public static final int maxLength = 50;

    @NotNull
    public static final PaymentConstants INSTANCE = new PaymentConstants();
}
