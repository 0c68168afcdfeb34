package com.soltefen.mobile.collections;

import java.util.Collection;
import java.util.Map;

/** Stand-in for the session-recording SDK's collection helpers. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T, R> R reduce(Collection<T> items, Accumulator<T, R> accumulator, R initial) {
        R running = initial;
        for (T item : items) {
            running = accumulator.apply(running, item);
        }
        return running;
    }

    /** The first item, or null for a null or empty collection. */
    public static <T> T first(Collection<T> items) {
        return items == null || items.isEmpty() ? null : items.iterator().next();
    }
}
