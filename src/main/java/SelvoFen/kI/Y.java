package SelvoFen.kI;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The Kotlin standard library's kotlin.collections.MapsKt under the names a shrinker gave it. */
public final class Y {

    private Y() {
    }

    public static <K, V> Map<K, V> d(Map<K, V> builder) {
        return MapsKt.build(builder);
    }

    public static <K, V> Map<K, V> g() {
        return MapsKt.createMapBuilder();
    }

    public static int j(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> z() {
        return MapsKt.emptyMap();
    }
}
