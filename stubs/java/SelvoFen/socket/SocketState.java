// Stand-in for the vendor messaging SDK's internals: the states that a brand's socket reports to
// its listeners (AmsConnection.SocketStateListener).
package SelvoFen.socket;

public enum SocketState {
    OPEN,
    ERROR,
    CLOSED
}
