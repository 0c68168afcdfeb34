/*
 * Declares the rewards cache contract: per-key lookup and store of card types and contract ids,
 * plus getters and setters for the whole maps. Companion.getInstance returns the shared
 * implementation. It returns cachedInstance when set, and otherwise installs and returns
 * DefaultRewardsCache.INSTANCE.
 */
package SelvoFen.rewards.cache;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public interface RewardsCache {
    @NotNull
    public static final Companion companion = Companion.instance;

    @Nullable
    public String getCardType(long key);

    @Nullable
    public String getContractId(long key);

    @NotNull
    public Map<Long, String> getCardTypes();

    @NotNull
    public Map<Long, String> getContractIds();

    public void putCardType(long key, @NotNull String cardType);

    public void putContractId(long key, @NotNull String contractId);

    public void setCardTypes(@NotNull Map<Long, String> cardTypes);

    public void setContractIds(@NotNull Map<Long, String> contractIds);

    @SourceDebugExtension(value={"SMAP\nRewardsCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsCache.kt\ncom/pnc/mbl/android/module/rewards/cache/RewardsCache$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,62:1\n1#2:63\n*E\n"})
    public static final class Companion {
        // Public and mutable; whatever is stored here before the first getInstance call is
        // returned in place of the default.
        public static RewardsCache cachedInstance;
        @NotNull
        public static final Companion instance;

        static {
            instance = new Companion();
        }

        @NotNull
        @JvmStatic
        public final RewardsCache getInstance() {
            // Lazy setup: the first call with cachedInstance still null stores
            // DefaultRewardsCache.INSTANCE, and every later call returns the stored value.
            RewardsCache rewardsCache;
            RewardsCache rewardsCache2 = cachedInstance;
            if (rewardsCache2 != null) {
                if (rewardsCache2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    rewardsCache = null;
                } else {
                    rewardsCache = rewardsCache2;
                }
            } else {
                rewardsCache = DefaultRewardsCache.INSTANCE;
                cachedInstance = rewardsCache;
            }
            return rewardsCache;
        }
    }
}
