package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import kotlin.Pair;

/**
 * Matches the literal "color" rather than COLOR_KEY, so the two must stay equal for findColor to
 * find color attributes.
 */
public final class ColorKeyFilter extends N<Boolean> implements Function1<Pair<? extends String, ? extends String>, Boolean> {
    public static final ColorKeyFilter INSTANCE = new ColorKeyFilter();

    public ColorKeyFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull Pair<? extends String, ? extends String> pair) {
        L.p(pair, "attributePair");
        return Boolean.valueOf(L.g(pair.getFirst(), "color"));
    }
}
