/*
 * Reader status that ReaderSession posts to its callback handler as message what 0.
 */
package SelvoFen.cardreader;

public enum ReaderStatus
{
    Disconnected,
    Connected,
    Error,
    Connecting,
    Disconnecting;
}
