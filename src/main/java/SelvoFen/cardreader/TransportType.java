/*
 * Transport kinds a reader connection can use, identified by name only.
 */
package SelvoFen.cardreader;

public enum TransportType {
    Audio,
    BLE,
    BLEEMV,
    Bluetooth,
    USB
}
