/*
 * Declares a byte-level channel: send data, check readiness, receive a requested length, and
 * reset.
 */
package SelvoFen.device2;

public interface DeviceChannel {
    void send(byte[] data);

    boolean isReady();

    byte[] receive(int length);

    void reset();
}
