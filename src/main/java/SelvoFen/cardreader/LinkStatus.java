/*
 * Link states with the same names and order as ReaderStatus, with no behavior.
 */
package SelvoFen.cardreader;

public enum LinkStatus
{
    Disconnected,
    Connected,
    Error,
    Connecting,
    Disconnecting;
}
