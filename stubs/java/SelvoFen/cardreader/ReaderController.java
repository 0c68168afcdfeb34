/*
 * Stand-in for the card-reader SDK's reader controller (the Syvivia reader library's controller, not
 * part of this build). It connects over Bluetooth to the reader at the address given, which here is
 * the reader stand-in stubs.cardreader.CardReaderDevice, and posts the library's messages to the
 * handler: 0 connection status (ReaderStatus; Error when no reader answers at the address), 1 card
 * data state (DataState), 2 card data read.
 * Its getters give the last card read, as the reader reports it (number masked).
 */
package SelvoFen.cardreader;

import android.content.Context;
import android.os.Handler;

import stubs.cardreader.CardReaderDevice;

public class ReaderController implements CardReaderDevice.Link {

    private final Handler handler;
    private TransportType transportType;
    private String address;
    private boolean open;
    private CardReaderDevice device;
    private CardReaderDevice card;

    public ReaderController(Context context, Handler handler) {
        this.handler = handler;
    }

    public void open() {
        open = true;
    }

    public boolean isOpen() {
        return open && device != null && device.isConnected(this);
    }

    public void setTransportType(TransportType transportType) {
        this.transportType = transportType;
    }

    public void setDeviceAddress(String address) {
        this.address = address;
    }

    /** Opens the connection to the reader at the address set. */
    public void release() {
        post(0, ReaderStatus.Connecting);
        CardReaderDevice found = transportType == TransportType.Audio ? null : CardReaderDevice.at(address);
        if (found == null) {
            post(0, ReaderStatus.Error);
            return;
        }
        device = found;
        device.connect(this);
        post(0, ReaderStatus.Connected);
    }

    public void disconnect() {
        if (device != null) {
            device.disconnect(this);
            device = null;
            post(0, ReaderStatus.Disconnected);
        }
    }

    public int executeCommand(byte command, byte profile, byte display, byte[] trackData, byte flags, byte[] keyData, byte[] ksn, byte extra) {
        if (device == null) {
            return 9;
        }
        device.command(command);
        return 0;
    }

    public int selectBlock(byte high, byte low) {
        return device == null ? 9 : 0;
    }

    public void sendData(byte[] data) {
    }

    @Override
    public void onCardSwiped(CardReaderDevice device) {
        card = device;
        post(1, DataState.DataReady);
        post(2, null);
    }

    private void post(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    public String getModel() {
        return device == null ? "" : CardReaderDevice.MODEL;
    }

    public String getSerialNumber() {
        return device == null ? "" : CardReaderDevice.SERIAL;
    }

    public String getFirmwareVersion() {
        return device == null ? "" : CardReaderDevice.FIRMWARE;
    }

    public String getHardwareVersion() {
        return device == null ? "" : CardReaderDevice.HARDWARE;
    }

    /** Track 1 of the last read, which the chip check reads. */
    public String getResponse() {
        return getTrack1();
    }

    /** Track 2 of the last read, which the chip check reads. */
    public String getCommand() {
        return getTrack2();
    }

    public String getTrack1() {
        return card == null ? "" : card.maskedTrack1();
    }

    public String getTrack2() {
        return card == null ? "" : card.maskedTrack2();
    }

    public String getEntryMode() {
        return card == null ? "" : "SWIPE";
    }

    public String getCardholderName() {
        return card == null ? "" : CardReaderDevice.CARDHOLDER;
    }

    public String getKsn() {
        return card == null ? "" : CardReaderDevice.KSN;
    }

    public String getServiceCode() {
        return card == null ? "" : CardReaderDevice.SERVICE_CODE;
    }

    public String getCardSequence() {
        return "";
    }

    public int getCardPanLength() {
        return card == null ? 0 : CardReaderDevice.PAN.length();
    }

    public String getCardLast4() {
        return card == null ? "" : CardReaderDevice.PAN.substring(CardReaderDevice.PAN.length() - 4);
    }

    public String getEmvData() {
        return "";
    }
}
