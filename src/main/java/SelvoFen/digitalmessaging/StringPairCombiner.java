/*
 * Combines two strings into a kotlin Pair in argument order, which Single.zip uses to pair content
 * with destination. The untyped apply casts both arguments, so anything other than two non-null
 * Strings fails with an exception.
 */
package SelvoFen.digitalmessaging;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.BiFunction;

public final class StringPairCombiner<T1, T2, R> implements BiFunction {

    public static final StringPairCombiner INSTANCE = new StringPairCombiner<>();

    @NotNull
    public final Pair<String, String> apply(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "a");
        Intrinsics.checkNotNullParameter(str2, "b");
        return new Pair<>(str, str2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return apply((String) obj, (String) obj2);
    }
}
