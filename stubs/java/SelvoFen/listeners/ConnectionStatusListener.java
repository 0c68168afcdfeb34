// Stand-in for the vendor messaging SDK's internals: an activity that hosts the conversation screen
// may implement it to hear when the chat's socket goes online or offline.
package SelvoFen.listeners;

public interface ConnectionStatusListener {
    void onConnectionChanged(boolean isConnected);
}
