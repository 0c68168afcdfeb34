/*
 * Holds one string key and two integer codes that tell a single payment apart from a split
 * payment.
 */
package SelvoFen.aclshistory;

import org.jetbrains.annotations.NotNull;

public final class PaymentConstants {
    @NotNull
    public static final String CANCEL_ACTION_KEY = "cancel.one.time.off.us.1214";
    public static final int SINGLE_PAYMENT_TYPE = 1;
    public static final int SPLIT_PAYMENT_TYPE = 3;
}
