/*
 * Stateless shared resolver: resolveClass rejects a null module descriptor, then returns whatever
 * y.a gives for it plus a fixed second argument, which may be null.
 */
package SelvoFen.resolution;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.aJ.I;
import SelvoFen.aJ.e;
import SelvoFen.aJ.y;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleClassResolver implements ClassResolver {
    public static final @NotNull ModuleClassResolver instance = new ModuleClassResolver();

    @Override
    public @Nullable e resolveClass(final @NotNull I moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
        return y.a(moduleDescriptor, SelvoFen.zJ.i.a.i());
    }
}
