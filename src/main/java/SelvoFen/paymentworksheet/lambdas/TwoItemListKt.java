/*
 * Builds a read-only list of two non-null elements, first argument first.
 */
package SelvoFen.paymentworksheet.lambdas;

import java.util.List;

public final class TwoItemListKt {
    public static List immutableListOf(Object object, Object object2) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{object, object2});
    }
}
