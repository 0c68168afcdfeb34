/*
 * Holds shared bill-pay string constants: a separator and a default currency code.
 */
package SelvoFen.widgets;

import javax.annotation.Nonnull;

public final class BillPayConstants {
    public static final @Nonnull String SEPARATOR = "__";
    public static final @Nonnull String DEFAULT_CURRENCY = "USD";

}
