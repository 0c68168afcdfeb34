// Stand-in for the vendor messaging SDK's internals: a store that the SDK's InfraController closes
// when the infra shuts down or logs out (the database).
package SelvoFen.Connectivity;

public interface ConnectivityListener {
    void closeDatabase();
}
