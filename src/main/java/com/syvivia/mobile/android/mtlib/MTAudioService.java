/*
 * Adapts an audio card-reader library to ReaderService. connect creates the session and device
 * when missing, sets the serial number, opens the session and moves the state from Connecting to
 * Connected; disconnect closes the session between Disconnecting and Disconnected. Messages with
 * code 3 that reach audioHandler are copied and relayed to the inherited handler, and outgoing
 * bytes are sent as hex text. Clients in the same process reach the service through LocalBinder.
 */
package com.syvivia.mobile.android.mtlib;

import SelvoFen.cardreader.AudioReaderDevice;
import SelvoFen.cardreader.AudioReaderLib;
import SelvoFen.cardreader.ConnectionState;
import SelvoFen.cardreader.ReaderService;
import SelvoFen.cardreader.TlvUtils;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.Arrays;

public class MTAudioService extends ReaderService {
    public static final String TAG = MTAudioService.class.getSimpleName();

    public AudioReaderLib session;
    public AudioReaderDevice reader;
    /**
     * Created at construction, so MessageCallback runs on the looper of the constructing thread.
     */
    public Handler audioHandler = new Handler(new MessageCallback());

    public MTAudioService() {

    }

    @Override
    public void setName(String name) {

    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void appendData(byte[] data) { AudioReaderLib mtSCRALib = session; if (mtSCRALib != null) mtSCRALib.sendData(TlvUtils.toHex(data)); }

    @Override
    public void connect() {
        AudioReaderLib mtSCRALib = session;
        // The session is created once and reused. A failed create leaves it null, and connect
        // ends in Disconnected.
        if (mtSCRALib == null) {
            try {
                session = (AudioReaderLib.create(audioHandler));
            }
            catch (Exception e) {
                setState(ConnectionState.Disconnected);
                return;
            }
        }

        AudioReaderDevice audioReaderDevice = reader;
        // Only the first connect obtains the device; later calls reuse it.
        if (audioReaderDevice == null) {
            reader = (AudioReaderDevice.getInstance());
        }

        try {
            // Failures while setting the serial number are ignored, so connect carries on.
            reader.setSerialNumber(serialNumber);
        }
        catch (Exception e) {
        }

        setState(ConnectionState.Connecting);

        // This attaches the reader and opens the session.
        releaseSession();

        setState(ConnectionState.Connected);
    }

    private void releaseSession(){
        AudioReaderLib mtSCRALib = session;
        if (mtSCRALib != null) {
            AudioReaderDevice audioReaderDevice = reader;
            if (audioReaderDevice != null) mtSCRALib.setDevice(audioReaderDevice);

            mtSCRALib.open();
        }
    }

    @Override
    public void disconnect() {
        setState(ConnectionState.Disconnecting);

        closeSession();

        setState(ConnectionState.Disconnected);
    }

    private void closeSession(){
        AudioReaderLib mtSCRALib = session;
        if (mtSCRALib != null) {
            mtSCRALib.close();
        }
    }

    public class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Only code 3 is handled; every message, including one whose handling throws, is
                // reported as handled.
                switch (msg.what) {
                    case 3:
                        if (msg.obj != null) {
                            byte[] data = ((byte[]) msg.obj);
                            if (data.length > 0) {
                                Boolean isUpdateBatteryLevel = false;
                                // The forwarded array is a copy, so later changes to the received
                                // array don't reach the receiver.
                                byte[] bytes = Arrays.copyOf(data, data.length);

                                // A 0xC1 reply to command 0x01 or 0x06 is forwarded as type 3, anything else as type 2
                                if (data.length >= 2 &&
                                        (data[0] == (byte)0xC1 &&
                                                (data[1] == (byte)0x01 || data[1] == (byte)0x06)) ) {
                                    isUpdateBatteryLevel = true;
                                }
                                // With no handler set, the data is dropped.
                                if (handler != null) {
                                    Message msgAudio = new Message();
                                    msgAudio.what = isUpdateBatteryLevel ? 3 : 2;
                                    msgAudio.obj = bytes;
                                    handler.sendMessage(msgAudio);
                                }
                            }
                        }
                        return true;
                }
            }
            catch (Exception e) {
            }
            return true;
        }
    }

    /**
     * Every bind returns this, so local clients can call getService to get the running instance.
     */
    public final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public MTAudioService getService() {
            return MTAudioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The inherited release runs before the default unbind handling.
        release();
        return super.onUnbind(intent);
    }

    public static String getTag() {
        return TAG;
    }
}
