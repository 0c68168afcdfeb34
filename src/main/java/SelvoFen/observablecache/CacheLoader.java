/*
 * Loads an item for a possibly null key; the result may be null.
 */
package SelvoFen.observablecache;

import org.jetbrains.annotations.Nullable;

public interface CacheLoader<E extends Cacheable> {
    @Nullable
    E load(@Nullable String key);
}
