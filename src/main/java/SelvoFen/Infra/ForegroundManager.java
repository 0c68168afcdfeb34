/*
 * Tracks which brand ids and target ids are currently registered as being in the foreground,
 * through a lazily created process-wide instance. registerBrand adds ids, records a timestamp for
 * the brand and broadcasts SCREEN_FOREGROUND_ACTION with is_foreground true, while unregisterBrand
 * removes a registered brand and broadcasts is_foreground false. unregisterTarget drops a target
 * without any broadcast. shutDown runs unregisterAll, which unregisters each brand and then
 * empties both sets.
 */
package SelvoFen.Infra;

import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.logging.Logger2;
import SelvoFen.shutdown.ConnectivityListener;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Map;

public class ForegroundManager implements ConnectivityListener, ForegroundRegistry {

    public static final String TAG = "ForegroundService";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile ForegroundManager INSTANCE;
    public HashSet<String> brandIds = new HashSet<>();
    /**
     * Last registration time per brand in milliseconds; unregistering never removes entries here,
     * so getBrandTimestamp still returns the old time afterwards.
     */
    public Map<String, Long> brandTimestamps = new ConcurrentHashMap<>();
    public HashSet<String> targetIds = new HashSet<>();

    public static final String ACTION_SCREEN_FOREGROUND = "SCREEN_FOREGROUND_ACTION";
    public static final String KEY_TARGET_ID = "target_id";
    public static final String KEY_BRAND_ID = "brand_id";
    public static final String KEY_IS_FOREGROUND = "is_foreground";

    public static ForegroundManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ForegroundManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ForegroundManager();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void unregisterTarget(String targetId) {
        Logger2.instance.info(TAG, "unregister with target " + targetId);
        if (!TextUtils.isEmpty(targetId)) {
            targetIds.remove(targetId);
        }
    }

    @Override
    public void unregisterAll() {
        // iterate over a copy, unregisterBrand removes from brandIds
        for (String brand : new HashSet<>(brandIds)) {
            unregisterBrand(brand);
        }

        for (String target : targetIds) {
            unregisterBrand(target);
        }

        brandIds.clear();
        targetIds.clear();
    }

    @Override
    public boolean hasBrands() {
        return !brandIds.isEmpty();
    }

    @Override
    public void unregisterBrand(String brandId) {
        Logger2.instance.info(TAG, "unregister with brand " + brandId);

        // Broadcasts only when the brand was actually registered, so repeated calls or calls with
        // an empty id send nothing.
        if (!TextUtils.isEmpty(brandId) && brandIds.contains(brandId)) {
            brandIds.remove(brandId);
            // notify listeners
            Bundle bundle = new Bundle();
            bundle.putString(KEY_BRAND_ID, brandId);
            bundle.putBoolean(KEY_IS_FOREGROUND, false);
            BroadcastUtils.sendBroadcast(ACTION_SCREEN_FOREGROUND, bundle);
        }
    }

    @Override
    public void shutDown() {
        unregisterAll();
    }

    @Override
    public void registerBrand(String brandId, String targetId) {
        Logger2.instance.info(TAG, "register with brand " + brandId);
        boolean added = false;
        // A new non-empty target counts as a change even when its brand is already registered.
        if (!TextUtils.isEmpty(targetId)) {
            if (!targetIds.contains(targetId)) {
                targetIds.add(targetId);
                added = true;
            }
        }
        if (!TextUtils.isEmpty(brandId) && !brandIds.contains(brandId)) {
            brandIds.add(brandId);
        } else if (!added) {
            return;
        }

        // An empty but non-null brand id still gets a timestamp when a new target leads down this
        // path.
        if (brandId != null) {
            brandTimestamps.put(brandId, System.currentTimeMillis());
        }

        // notify listeners
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BRAND_ID, brandId);
        bundle.putString(KEY_TARGET_ID, targetId);
        bundle.putBoolean(KEY_IS_FOREGROUND, true);
        BroadcastUtils.sendBroadcast(ACTION_SCREEN_FOREGROUND, bundle);
    }

    @Override
    public boolean isBrandRegistered(String brandId) {
        return brandIds.contains(brandId);
    }

    @Override
    public boolean isTargetRegistered(String targetId) {
        return targetIds.contains(targetId);
    }

    public long getBrandTimestamp(String brandId) {
        Long timestamp = brandTimestamps.get(brandId);
        // -1 means the brand has never been registered.
        return timestamp != null ? timestamp : -1;
    }

}
