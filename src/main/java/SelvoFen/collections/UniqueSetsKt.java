package SelvoFen.collections;

import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds an unmodifiable set from the given elements, rejecting null and duplicate elements.
 */
public final class UniqueSetsKt {
    /**
     * An empty array yields an empty set. Element order is not kept because a HashSet backs the
     * result.
     */
    public static Set toUniqueSet(Object[] arr) {
        HashSet set = new HashSet<>(arr.length);
        for (Object element : arr) {
            Objects.requireNonNull(element);
            // One repeated element fails the whole call.
            if (set.add(element) == false) throw new IllegalArgumentException("duplicate element: " + element); 
        }
        return Collections.unmodifiableSet(set);
    }
}
