/*
 * Wraps one non-null value in a read-only list of one element.
 */
package SelvoFen.paymentworksheet.lambdas;

import java.util.List;

public final class OneItemListKt {
    public static List immutableListOf(Object object) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{object});
    }
}
