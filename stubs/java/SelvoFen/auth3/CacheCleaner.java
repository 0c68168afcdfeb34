// Stand-in for the vendor messaging SDK's internals: clears the SDK's in-memory caches when the
// infra shuts down. Each cache that the SDK keeps is listed in caches.
package SelvoFen.auth3;

import SelvoFen.Infra.Clearable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CacheCleaner {

    public static final Set<Clearable> caches = new CopyOnWriteArraySet<>();

    public static void clear() {
        for (Clearable cache : caches) {
            cache.clear();
        }
    }
}
