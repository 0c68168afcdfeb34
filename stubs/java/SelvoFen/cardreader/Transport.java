/*
 * Stand-in for the Syvivia reader library's transport (not part of this build): one link to a
 * reader (audio jack, Bluetooth LE or USB, each a ReaderService), which a ReaderSession drives and
 * which reports its ConnectionState and incoming data to the handler it is given.
 */
package SelvoFen.cardreader;

import android.os.Handler;

import java.util.UUID;

public interface Transport {
    ConnectionState getState();

    String getDeviceName();

    String getSerial();

    String getPassword();

    long getTimestamp();

    boolean isConnected();

    void setHandler(Handler handler);

    void setAddress(String address);

    void setName(String name);

    void setPassword(String password);

    void setUuid(UUID uuid);

    void appendData(byte[] data);

    void connect();

    void disconnect();

    boolean isComplete();

    /** A transport's own setting (the Bluetooth LE connect timeout in ms). */
    void setState(int value);

    /** Whether the transport reconnects by itself. */
    void setEnabled(boolean enabled);
}
