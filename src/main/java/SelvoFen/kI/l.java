package SelvoFen.kI;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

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

    /**
     * ArraysKt.joinToString with Kotlin's default arguments: each bit of mask set takes that argument's
     * default (1 separator ", ", 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...", 32 transform
     * null); marker is the compiler's unused last argument.
     */
    public static <T> String lh(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
