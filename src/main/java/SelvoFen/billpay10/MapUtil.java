/*
 * Builds a one-entry immutable map; Map.ofEntries throws NullPointerException if the key or value
 * is null.
 */
package SelvoFen.billpay10;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtil {
    public static <Key, Value> Map<Key, Value> mapOf(Key key, Value value) {
        Map.Entry[] entries = new Map.Entry[1];
        entries[0] = new AbstractMap.SimpleEntry<>(key, value);
        return Map.ofEntries(entries);
    }
}
