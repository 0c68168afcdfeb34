package SelvoFen.iI;

import kotlin.Pair;
import kotlin.TuplesKt;

/** The Kotlin standard library's kotlin.TuplesKt under the names a shrinker gave it. */
public final class q0 {

    private q0() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
