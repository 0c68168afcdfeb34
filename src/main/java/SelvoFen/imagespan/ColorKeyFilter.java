/*
 * Predicate that keeps only attribute pairs whose trimmed key is exactly "color";
 * SpannableText.findColor applies it before ValueSelector to collect the color names for a link.
 * The match is case-sensitive, so "Color" is skipped.
 */
package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class ColorKeyFilter extends Lambda<Boolean> implements Function1<Pair<? extends String, ? extends String>, Boolean> {
    public static final ColorKeyFilter INSTANCE = new ColorKeyFilter();

    public ColorKeyFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull Pair<? extends String, ? extends String> pair) {
        Intrinsics.checkNotNullParameter(pair, "attributePair");
        return Boolean.valueOf(Intrinsics.areEqual(pair.getFirst(), "color"));
    }
}
