package SelvoFen.rewards.cache;

import SelvoFen.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class RewardsCacheHolder {
    static {
        RewardsCache.Companion companion = RewardsCache.companion;
    }

    /**
     * Returns the shared cache. The first call installs DefaultRewardsCache.
     */
    @NotNull
    @JvmStatic
    public static final RewardsCache getCache() {
        RewardsCache.Companion companion = RewardsCache.companion;
        return companion.getInstance();
    }
}
