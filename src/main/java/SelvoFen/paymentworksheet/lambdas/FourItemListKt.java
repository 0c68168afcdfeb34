/*
 * Builds a read-only list of exactly four non-null elements in argument order.
 */
package SelvoFen.paymentworksheet.lambdas;

import java.util.List;

public final class FourItemListKt {
    public static List immutableListOf(Object object, Object object2, Object object3, Object object4) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{object, object2, object3, object4});
    }
}
