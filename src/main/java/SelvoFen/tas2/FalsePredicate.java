package SelvoFen.tas2;

import SelvoFen.GI.Function1;
import SelvoFen.HI.Intrinsics;
import SelvoFen.HI.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * One-argument predicate that always answers false. It still requires a non-null argument.
 */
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
