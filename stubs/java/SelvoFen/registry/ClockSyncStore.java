// Stand-in for the vendor messaging SDK's internals: the store of each brand's socket clock, handed
// to the connection state machine (AmsConnection.createSocketDependencies): the brand's socket
// listener, which hears the socket's first answer for the task that opens it (OpenSocketTask); and
// each brand's clock difference, the local clock less the messaging service's (requests.ClockRequest).
// For the conversation changes: the brand of each subscription to them, when the last change came (by
// brand or subscription), whether a fetch manages the brand's conversations and whether the brand
// keeps a history to ask INCA for.
package SelvoFen.registry;

import SelvoFen.Conversation.AmsConnection;

import java.util.Map;

public class ClockSyncStore {

    public Map<String, AmsConnection> connections;
    public final Map<String, Long> clockDiffs = new java.util.concurrent.ConcurrentHashMap<>();

    public AmsConnection.SocketStateListener getClock(String brandId) {
        return connections.get(brandId).socketListener;
    }

    public void updateClockDiff(String brandId, long diff) {
        clockDiffs.put(brandId, diff);
    }

    public final Map<String, String> subscriptions = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Long> lastNotificationTimes = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Boolean> fetchManaged = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Boolean> histories = new java.util.concurrent.ConcurrentHashMap<>();

    public AmsConnection getConnection(String brandId) {
        return brandId == null ? null : connections.get(brandId);
    }

    /** The subscription to the brand's conversation changes, as the service answered it. */
    public void setSubscription(String subscriptionId, String brandId) {
        subscriptions.put(subscriptionId, brandId);
    }

    public String getBrandId(String subscriptionId) {
        return subscriptionId == null ? null : subscriptions.get(subscriptionId);
    }

    public long getLastNotificationTime(String key) {
        Long time = key == null ? null : lastNotificationTimes.get(key);
        return time == null ? 0L : time;
    }

    public void setLastNotificationTime(String key, long time) {
        if (key != null) {
            lastNotificationTimes.put(key, time);
        }
    }

    public boolean isFetchManaged(String key) {
        return key != null && Boolean.TRUE.equals(fetchManaged.get(key));
    }

    public void setFetchManaged(String key, boolean managed) {
        if (key != null) {
            fetchManaged.put(key, managed);
        }
    }

    public boolean hasHistory(String brandId) {
        return brandId != null && Boolean.TRUE.equals(histories.get(brandId));
    }
}
