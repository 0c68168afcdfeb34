/*
 * Declares a yes-or-no query on whether the ping flow is in use, with a singleton factory that
 * builds implementations. The factory reads a Boolean supplier once and stores the answer in a
 * PingFlowImpl. createDefault passes no supplier, so its result reports false.
 */
package SelvoFen.mortgageflow;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.function.Supplier;

public interface PingFlow2 {

    @Nonnull
    public static final Factory factory = Factory.INSTANCE;

    boolean isUsingPingFlow();
    /**
     * Also an CreationExtras key, so a PingFlow2 can be stored and looked up under this
     * singleton.
     */
    public static final class Factory implements CreationExtras.Key<PingFlow2> {
        public static final Factory INSTANCE = new Factory();

        public static PingFlow2 createWithSupplier$default(Factory factory, Supplier supplier, int i, Object o) {
            // Bit 1 of the mask set means no supplier was given, so one that returns false is used
            // instead; createDefault passes mask 1.
            return factory.createWithSupplier((i & 1) != 0 ? (() -> falseSupplier()) : supplier);
        }

        public static final Boolean falseSupplier() {
            return Boolean.FALSE;
        }

        @JvmStatic
        @JvmOverloads
        @Nonnull
        public final PingFlow2 createDefault() {
            return createWithSupplier$default(this, null, 1, null);
        }

        @JvmStatic
        @JvmOverloads
        @Nonnull
        public final PingFlow2 createWithSupplier(@Nonnull Supplier<Boolean> pingFlowSupplier) {
            Intrinsics.checkNotNullParameter(pingFlowSupplier, "pingFlowSupplier");
            // The supplier is called only here, so later changes to its answer never reach the
            // built object; a null answer fails the check below.
            Object value = pingFlowSupplier.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            return new PingFlowImpl(((Boolean) value).booleanValue());
        }
    }
}
