// Stand-in for the vendor messaging SDK's internals: the push registration's state for the app's
// run (the brands registered); clearing the pusher's caches resets it.
package SelvoFen.pusher;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PusherStore {

    public static final PusherStore shared = new PusherStore();

    public final Set<String> registeredBrands = ConcurrentHashMap.newKeySet();

    public void reset() {
        registeredBrands.clear();
    }
}
