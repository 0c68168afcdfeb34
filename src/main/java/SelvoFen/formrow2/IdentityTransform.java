package SelvoFen.formrow2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.functions.Function1;
import SelvoFen.internal.Intrinsics;
import SelvoFen.internal.Lambda;

/**
 * Shared default transform that returns its input unchanged. A null input throws instead of
 * passing through.
 */
public final class IdentityTransform extends Lambda<String> implements Function1<String, String> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
