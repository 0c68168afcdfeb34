// Stand-in for the vendor messaging SDK's internals: the store of each brand's socket clock, handed
// to the connection state machine (AmsConnection.createSocketDependencies): the brand's socket
// listener, which hears the socket's first answer for the task that opens it (OpenSocketTask). No
// server clock offset is set or read yet.
package SelvoFen.registry;

import SelvoFen.Conversation.AmsConnection;

import java.util.Map;

public class ClockSyncStore {

    public Map<String, AmsConnection> connections;

    public AmsConnection.SocketStateListener getClock(String brandId) {
        return connections.get(brandId).socketListener;
    }
}
