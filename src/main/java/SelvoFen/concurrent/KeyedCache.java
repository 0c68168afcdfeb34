package SelvoFen.concurrent;

import androidx.annotation.GuardedBy;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache that creates one instance per key on first request and returns it afterwards.
 *
 * @param <K> the key type
 * @param <V> the type of objects to be cached
 */
@KeepForSdk
public abstract class KeyedCache<K, V> {

    @GuardedBy("instances")
    private final Map<K, V> instances = new HashMap<>();

    /** Create the instance for a given key, if key doesn't yet exist. */
    @RecentlyNonNull
    @KeepForSdk
    public abstract V create(@RecentlyNonNull K key);

    @KeepForSdk
    @RecentlyNonNull
    public V get(@RecentlyNonNull final K key) {
        // Check, create and put all run under this lock, so create runs at most once per key. A
        // slow create blocks get for every other key.
        synchronized (this.instances) {
            // Uses containsKey rather than a null check, so a null value returned by create is
            // cached and never recreated.
            if (!this.instances.containsKey(key)) {
                final V value = create(key);
                this.instances.put(key, value);
                return value;
            }
            return this.instances.get(key);
        }
    }
}
