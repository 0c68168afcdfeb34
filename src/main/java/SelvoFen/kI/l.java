package SelvoFen.kI;

import java.util.List;
import kotlin.collections.ArraysKt;

/** The Kotlin standard library's kotlin.collections.ArraysKt under the names a shrinker gave it. */
public final class l {

    private l() {
    }

    public static <T> List<T> Ty(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> nr(T[] array) {
        return ArraysKt.asList(array);
    }
}
