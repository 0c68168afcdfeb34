package SelvoFen.kI;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The Kotlin standard library's kotlin.collections.SetsKt under the names a shrinker gave it. */
public final class k0 {

    private k0() {
    }

    public static <T> Set<T> f(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> k() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> Set<T> u(T... elements) {
        return SetsKt.setOf(elements);
    }
}
