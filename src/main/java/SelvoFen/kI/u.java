package SelvoFen.kI;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The Kotlin standard library's kotlin.collections.CollectionsKt under the names a shrinker gave
 * it: only the members this code calls, each handing on to the real CollectionsKt. m3 is the
 * default-argument form of joinToString: each bit set in mask takes that parameter's default.
 */
public final class u {

    private u() {
    }

    public static <T> List<T> a(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> i() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> H() {
        return CollectionsKt.emptyList();
    }

    public static int J(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> O(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int b0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> void p0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> T M0(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }

    public static <T> List<T> b1(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Sequence<T> A1(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    public static <T> T z2(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T B2(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T G2(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String m3(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T p3(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> F4(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> X4(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static float B5(Iterable<Float> iterable) {
        return CollectionsKt.sumOfFloat(iterable);
    }

    public static <T> List<T> V5(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> Y5(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> Set<T> Z5(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
