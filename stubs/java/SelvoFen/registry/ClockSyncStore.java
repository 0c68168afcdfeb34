// Stand-in for the vendor messaging SDK's internals: the store of each brand's socket clock, handed
// to the connection state machine (AmsConnection.createSocketDependencies): the brand's socket
// listener, which hears the socket's first answer for the task that opens it (OpenSocketTask); and
// each brand's clock difference, the local clock less the messaging service's (requests.ClockRequest).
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
}
