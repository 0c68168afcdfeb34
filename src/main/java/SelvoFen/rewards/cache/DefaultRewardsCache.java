/*
 * Keeps two process-wide maps from a long key to a String, one for card types and one for contract
 * ids. Lookups return null for keys never put, and puts replace the earlier value for the same
 * key. The setters swap a whole map in. The maps are static, so every reference to INSTANCE reads
 * and writes the same data. RewardsCache.Companion hands out INSTANCE as the default cache.
 */
package SelvoFen.rewards.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultRewardsCache
implements RewardsCache {
    @NotNull
    public static final DefaultRewardsCache INSTANCE = new DefaultRewardsCache();
    /**
     * LinkedHashMap keeps entries in insertion order when the map is iterated.
     */
    @NotNull
    public static Map<Long, String> cardTypes;
    @NotNull
    public static Map<Long, String> contractIds;

    static {
        cardTypes = new LinkedHashMap();
        contractIds = new LinkedHashMap();
    }

    @Override
    @Nullable
    public String getCardType(long key) {
        // The long key is autoboxed to Long to match the map's key type; a key never stored gives
        // null.
        return (String)this.getCardTypes().get(key);
    }

    @NotNull
    @Override
    public Map<Long, String> getCardTypes() {
        return cardTypes;
    }

    @Override
    @Nullable
    public String getContractId(long key) {
        return (String)this.getContractIds().get(key);
    }

    @NotNull
    @Override
    public Map<Long, String> getContractIds() {
        return contractIds;
    }

    @Override
    public void putCardType(long key, @NotNull String cardType) {
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Long boxedKey = key;
        // Putting an existing key overwrites its value, so each key holds at most one card type.
        this.getCardTypes().put(boxedKey, cardType);
    }

    @Override
    public void putContractId(long key, @NotNull String contractId) {
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Long boxedKey = key;
        this.getContractIds().put(boxedKey, contractId);
    }

    @Override
    public void setCardTypes(@NotNull Map<Long, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        // Replaces the map reference itself, so later puts write into the caller's map, which must
        // therefore accept put.
        cardTypes = map;
    }

    @Override
    public void setContractIds(@NotNull Map<Long, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        contractIds = map;
    }
}
