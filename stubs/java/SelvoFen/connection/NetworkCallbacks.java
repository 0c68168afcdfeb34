// Stand-in for the vendor messaging SDK's internals: the network hooks that the connection state
// machine uses (AmsConnection.createNetworkCallbacks).
package SelvoFen.connection;

public interface NetworkCallbacks {

    void unregisterNetworkChanges();

    void registerNetworkChanges();

    boolean isNetworkAvailable();
}
