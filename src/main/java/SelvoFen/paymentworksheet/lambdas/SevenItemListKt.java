/*
 * Builds a read-only list of seven elements in argument order; a null argument throws before any
 * list is returned.
 */
package SelvoFen.paymentworksheet.lambdas;

import java.util.List;

public final class SevenItemListKt {
    public static List immutableListOf(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{object, object2, object3, object4, object5, object6, object7});
    }
}
