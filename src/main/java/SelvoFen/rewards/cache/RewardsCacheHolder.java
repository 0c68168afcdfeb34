/*
 * Static entry point that returns the shared RewardsCache through
 * RewardsCache.companion.getInstance(), creating the default cache on first use.
 */
package SelvoFen.rewards.cache;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class RewardsCacheHolder {
    static {
        RewardsCache.Companion companion = RewardsCache.companion;
    }

    @NotNull
    @JvmStatic
    public static final RewardsCache getCache() {
        RewardsCache.Companion companion = RewardsCache.companion;
        return companion.getInstance();
    }
}
