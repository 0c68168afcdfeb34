/*
 * Holds one immutable flag that isUsingPingFlow reports, with value equality: two instances are
 * equal exactly when their flags match, and hashCode follows the flag. copy builds a new instance
 * and leaves this one unchanged.
 */
package SelvoFen.mortgageflow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PingFlowImpl implements PingFlow2 {
    public final boolean usePingFlow;

    public PingFlowImpl() {
        this(false, 1, null);
    }

    public PingFlowImpl(boolean usePingFlow) {
        this.usePingFlow = usePingFlow;
    }

    public PingFlowImpl(boolean usePingFlow, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i set means the flag was omitted and defaults to false; the no-argument
        // constructor passes 1, so it yields false.
        this((i & 1) != 0 ? false : usePingFlow);
    }

    public static PingFlowImpl copy$default(PingFlowImpl pingFlowImpl, boolean usePingFlow, int i, Object object) {
        // With bit 1 set the current flag is kept; otherwise the given flag is used.
        return pingFlowImpl.copy((i & 1) != 0 ? pingFlowImpl.usePingFlow : usePingFlow);
    }

    @Override
    public boolean isUsingPingFlow() {
        return this.usePingFlow;
    }

    public final boolean getUsePingFlow() {
        return this.usePingFlow;
    }

    @Nonnull
    public final PingFlowImpl copy(boolean usePingFlow) {
        return new PingFlowImpl(usePingFlow);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PingFlowImpl)) {
            return false;
        }
        PingFlowImpl pingFlowImpl = (PingFlowImpl) object;
        return this.usePingFlow == pingFlowImpl.usePingFlow;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.usePingFlow);
    }

    @Override
    @Nonnull
    public String toString() {
        // The label printed here is not the class name, so logs show it under that label.
        return "MortgageServiceBaseFlowImpl(usePingFlow=" + this.usePingFlow + ")";
    }
}
