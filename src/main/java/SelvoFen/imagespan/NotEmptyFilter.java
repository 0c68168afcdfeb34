/*
 * Predicate that drops the empty pieces left by splitting an annotation value on commas, such as
 * the middle of "a,,b". It tests length before any trimming, so a piece of one space still passes.
 */
package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotEmptyFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NotEmptyFilter INSTANCE = new NotEmptyFilter();

    public NotEmptyFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "attributesString");
        return Intrinsics.areEqual(Integer.valueOf(str.length()), 0) ^ true;
    }
}
