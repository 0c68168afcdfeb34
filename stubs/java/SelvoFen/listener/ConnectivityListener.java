// Stand-in for the vendor messaging SDK's internals: a part that stops its work when the infra
// shuts down (the state machines, whose dispatcher it ends).
package SelvoFen.listener;

public interface ConnectivityListener {
    void terminate();
}
