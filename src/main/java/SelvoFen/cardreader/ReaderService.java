/*
 * Abstract Android Service that serves as a Transport base. Most Transport methods are empty or
 * return fixed values (empty strings, false, NO_TIMEOUT), leaving real connection work to
 * subclasses. The one shared behavior is setState, which records the ConnectionState and, once a
 * Handler has been supplied through setHandler, posts it as message what 0. That matches case 0 of
 * ReaderSession's internal message handler. Binding returns a LocalBinder, and unbinding calls
 * release before the framework's default handling.
 */
package SelvoFen.cardreader;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.Objects;

import java.util.UUID;

public abstract class ReaderService extends Service implements Transport, Runnable
{
    public static final String LOG_TAG = "i";

    public UUID serviceUuid;
    /**
     * Starts as Disconnected, so a first setState(Disconnected) posts nothing.
     */
    public ConnectionState state = ConnectionState.Disconnected;
    public final IBinder binder = new LocalBinder();
    public String address;
    public String serialNumber;
    public String name;
    public Handler handler;
    public class LocalBinder extends Binder
    {}

    @Override
    public ConnectionState getState() {
        return this.state;
    }

    @Override
    public String getDeviceName() {
        return "";
    }

    @Override
    public String getSerial() {
        return "";
    }

    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public long getTimestamp() {
        return ReaderConstants.NO_TIMEOUT;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * Posts only on a real change; a change made before setHandler is recorded but never
     * announced.
     */
    public void setState(ConnectionState newState) {
        Objects.toString(this.state);
        Objects.toString(newState);
        if (this.state != newState) {
            this.state = newState;
            if (this.handler != null) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = newState;
                this.handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setName(String name) {
        // Stores the argument in serialNumber; getSerial still returns an empty string.
        this.serialNumber = name;
    }

    @Override
    public void setPassword(String password) {
        // Stores the argument in name; getPassword still returns an empty string.
        this.name = password;
    }

    @Override
    public void setUuid(UUID uuid) {
        this.serviceUuid = uuid;
    }

    @Override
    public void appendData(byte[] data) {

    }

    @Override
    public void connect() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean isComplete() {
        return false;
    }

    public void release() {

    }

    @Override
    public void run() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // release runs before super.onUnbind; the base release does nothing.
        release();
        return super.onUnbind(intent);
    }
}
