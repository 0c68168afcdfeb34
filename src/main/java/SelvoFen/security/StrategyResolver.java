/*
 * Null-checks its arguments and hands store selection to the given SecurityStrategy. A static
 * variant can substitute the standard level for the one supplied.
 */
package SelvoFen.security;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.harmony.StateStore;

public final class StrategyResolver {
    // Bit 2 of the mask selects the standard level in place of the given one.
    public static StateStore resolveOrDefault(StrategyResolver strategyResolver, SecurityStrategy securityStrategy, SecurityLevel securityLevel, int i, Object obj) {
        if ((i & 2) != 0) {
            securityLevel = SecurityLevel.StandardLevel.INSTANCE;
        }
        // Bit 1 of the mask is never checked, so the strategy is always used as given. For
        // example, mask 2 with SimpleStrategy yields PlainStore.instance.
        return strategyResolver.resolve(securityStrategy, securityLevel);
    }

    @NotNull
    public final StateStore resolve(@NotNull SecurityStrategy strategy, @NotNull SecurityLevel securityLevel) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Intrinsics.checkNotNullParameter(securityLevel, "securityLevel");
        return strategy.resolve(securityLevel);
    }
}
