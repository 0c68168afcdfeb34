/*
 * Turns an argument array from the fixed-size immutableListOf helpers into a read-only list in the
 * same order.
 */
package SelvoFen.paymentworksheet.lambdas;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListsKt {
    // Copies the elements into an unmodifiable list; a null element throws.
    public static List toUnmodifiableList(Object[] objectArray) {
        // Sized to the array length, so copying n elements never regrows the list; an empty array
        // gives an empty list.
        ArrayList arrayList = new ArrayList(objectArray.length);
        int n = objectArray.length;
        int n2 = 0;
        while (n2 < n) {
            Object element = objectArray[n2];
            Objects.requireNonNull(element);
            arrayList.add(element);
            ++n2;
        }
        return Collections.unmodifiableList(arrayList);
    }
}
