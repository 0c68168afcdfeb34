// Stand-in for the vendor messaging SDK's internals: a part that takes a StateListener
// (AmsConnection hands it to its state machine).
package SelvoFen.listeners;

public interface StateListenerHolder {

    void setStateListener(StateListener listener);
}
