// Stand-in for the vendor messaging SDK's internals: the consumer's activity state that the
// conversation screen reports for a brand once its socket is connected.
package SelvoFen.state;

public enum ActivityState {
    ACTIVE
}
