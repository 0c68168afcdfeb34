// Stand-in for the vendor messaging SDK's internals: the push server's unread counts per
// conversation, kept in memory; clearing the pusher's caches empties it.
package SelvoFen.pusher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PusherCache {

    public static final Map<String, Integer> UNREAD_COUNTS = new ConcurrentHashMap<>();

    public static void clearAll() {
        UNREAD_COUNTS.clear();
    }
}
