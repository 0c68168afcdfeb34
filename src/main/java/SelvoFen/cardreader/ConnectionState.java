/*
 * Lifecycle states of a transport connection; ReaderSession.convertState maps each one to a
 * ReaderStatus by name, not by order.
 */
package SelvoFen.cardreader;

public enum ConnectionState
{
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
}
