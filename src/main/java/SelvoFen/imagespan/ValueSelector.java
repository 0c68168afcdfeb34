package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

/**
 * Returns the attribute value, which can be null for an attribute written without a value.
 */
public final class ValueSelector extends N<String> implements Function1<Pair<? extends String, ? extends String>, String> {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        super(1);
    }

    @Override
    @Nullable
    public final String invoke(@org.jetbrains.annotations.NotNull Pair<? extends String, ? extends String> pair) {
        L.p(pair, "attributePair");
        return pair.getSecond();
    }
}
