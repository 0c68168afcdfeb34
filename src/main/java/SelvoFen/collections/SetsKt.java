/*
 * Wraps one element in an unmodifiable set through UniqueSetsKt, so a null element throws.
 */
package SelvoFen.collections;

import java.util.Set;

public final class SetsKt {
    public static Set setOf(Object element) {
        return UniqueSetsKt.toUniqueSet(new Object[] {element});
    }
}
