/*
 * Holds two integer limit constants and one shared instance; the private constructor prevents any
 * other instance.
 */
package SelvoFen.payee3;

import org.jetbrains.annotations.NotNull;

public final class PayeeLimits {

    public static final int MAX_ITEMS = 50;
    public static final int MAX_RETRIES = 5;

    @NotNull
    public static final PayeeLimits INSTANCE = new PayeeLimits();

    private PayeeLimits() {
    }
}
