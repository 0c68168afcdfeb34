/*
 * Function1 that returns its string argument unchanged; the shared INSTANCE is the transform
 * ManualFormRow uses unless a subclass overrides getTransform.
 */
package SelvoFen.formrow2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<String> implements Function1<String, String> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String it) {
        // A null argument throws rather than being returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
