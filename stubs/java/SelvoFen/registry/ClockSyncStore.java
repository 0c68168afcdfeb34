// Stand-in for the vendor messaging SDK's internals: the store of the server clock's offset per
// brand, handed to the connection state machine (AmsConnection.createSocketDependencies); the
// state machine's stand-in opens no socket, so nothing sets or reads an offset yet.
package SelvoFen.registry;

public class ClockSyncStore {
}
