// Stand-in for the vendor messaging SDK's internals: a service that the SDK's InfraController
// shuts down when the infra shuts down (the foreground registry).
package SelvoFen.shutdown;

public interface ConnectivityListener {
    void shutDown();
}
