/*
 * Extracts the value half of an attribute pair, which is null when the attribute had no "=";
 * findColor applies it after ColorKeyFilter and before ColorIdResolver, which requires that value
 * to be non-null.
 */
package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

public final class ValueSelector extends Lambda<String> implements Function1<Pair<? extends String, ? extends String>, String> {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        super(1);
    }

    @Override
    @Nullable
    public final String invoke(@org.jetbrains.annotations.NotNull Pair<? extends String, ? extends String> pair) {
        Intrinsics.checkNotNullParameter(pair, "attributePair");
        return pair.getSecond();
    }
}
