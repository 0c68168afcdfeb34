package SelvoFen.dK;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The Kotlin standard library's kotlin.sequences.SequencesKt under the names a shrinker gave it:
 * only the members this code calls, each handing on to the real SequencesKt.
 */
public final class p {

    private p() {
    }

    public static <T> Sequence<T> p0(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    public static <T> Sequence<T> u0(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filterNot((Sequence<T>) sequence, predicate);
    }

    public static <T, R> Sequence<R> k1(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T, R> Sequence<R> p1(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static <T> boolean h2(Sequence<? extends T> sequence) {
        return SequencesKt.none(sequence);
    }
}
