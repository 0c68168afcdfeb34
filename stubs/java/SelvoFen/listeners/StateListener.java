// Stand-in for the vendor messaging SDK's internals: hears a brand's connection state machine
// change state (connecting, connected, disconnected).
package SelvoFen.listeners;

public interface StateListener {

    void onStateChanged(String state);
}
