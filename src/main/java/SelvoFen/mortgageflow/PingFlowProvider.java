/*
 * Static entry points that forward to the PingFlow2 factory: create() gives an instance reporting
 * false, and create(supplier) gives one fixed to the supplier's answer at call time.
 */
package SelvoFen.mortgageflow;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import javax.annotation.Nonnull;

import java.util.function.Supplier;

public final class PingFlowProvider {
    static {
        PingFlow2.Factory factory = PingFlow2.factory;
    }
    @JvmStatic
    @JvmOverloads
    @Nonnull
    public static PingFlow2 create() {
        return PingFlow2.factory.createDefault();
    }
    @JvmStatic
    @JvmOverloads
    @Nonnull
    public static PingFlow2 create(@Nonnull Supplier<Boolean> pingFlowSupplier) {
        return PingFlow2.factory.createWithSupplier(pingFlowSupplier);
    }
}
