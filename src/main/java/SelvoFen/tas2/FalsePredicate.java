/*
 * One-argument predicate singleton that rejects every string: it throws on a null argument and
 * otherwise returns false. TasNetworkServiceKt returns it as the default API predicate.
 */
package SelvoFen.tas2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FalsePredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
