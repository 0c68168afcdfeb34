/*
 * Android service that finds a USB card reader by vendor and product ID, asks for permission,
 * opens and claims interface 0, and runs itself on a background thread that reads that interface's
 * first endpoint. connect starts the flow. The broadcast receiver finishes it when the permission,
 * attach or detach broadcast arrives, calling connectDevice and then markConnected, which reads
 * USB descriptors to fill the name fields and firmwareLevel. Incoming packets and command replies
 * go to the inherited handler as Message objects: what 1 for card data, 2 for replies and 3 for
 * status. Commands go out as HID feature reports through transceive, which reads the reply at
 * once; getSerial and getPassword wait on a lock object for that reply.
 */
package SelvoFen.cardreader;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

public class MsrUsbDevice extends ReaderService {
    public static final String TAG = "a0";
    public static String getTag() {
        return TAG;
    }

    public UsbManager usbManager = null;

    public UsbDevice usbDevice = null;

    public UsbInterface usbInterface = null;

    public UsbEndpoint bulkEndpoint = null;

    public UsbDeviceConnection deviceConnection = null;

    public PendingIntent permissionIntent = null;

    /**
     * Report length derived from the HID report descriptor by readFirmwareVersion; connect sets it
     * to -1, which makes getBufferLength fall back to 60 or 61 until a length is read.
     */
    public int firmwareLevel = 0;

    /**
     * Hex text of the device descriptor's idProduct field, filled by readDeviceInfo.
     */
    public String serialNumber2 = null;

    /**
     * Bytes parsed as hex from the serial-number string descriptor text; it stays null if that
     * read or parse fails.
     */
    public byte[] deviceNameBytes = null;

    /**
     * Product string descriptor text decoded as UTF-16LE by readDeviceInfo.
     */
    public String deviceName = null;

    /**
     * pinLock and nameLock are non-null only while getSerial or getPassword is waiting.
     * handleResponse fills the matching response string, notifies the lock and then clears it.
     */
    public Object pinLock = null;
    public String pinResponse = "";
    public Object nameLock = null;
    public String nameResponse = "";

    /**
     * Timeout for the descriptor reads in readDeviceInfo, in milliseconds.
     */
    public final int shortTimeoutMs = 200;
    public final int readBufferSize = 512;
    public final int writeBufferSize = 512;
    public final int reportBufferSize = 512;
    /**
     * packetSize and largePacketSize set the read size per pass in bulkReadLoop for non-HID and
     * HID products; run always uses a buffer twice largePacketSize.
     */
    public final int packetSize = 64;
    public final int largePacketSize = 1024;
    public final int readTimeout = 500;
    public final int retryCount = 10;
    /**
     * Pauses between loop passes in run and bulkReadLoop: idleSleepMs while there is no connection
     * or state is not Connected, busySleepMs after each read attempt.
     */
    public int idleSleepMs = 500;
    public int busySleepMs = 10;
    /**
     * Timeout of each bulkTransfer call in bulkReadLoop.
     */
    public int transferTimeout = 490;

    /**
     * Loop flag of run and bulkReadLoop; connectDevice clears it before starting the thread, and
     * disconnect sets it before interrupting.
     */
    public boolean stopped = true;
    /**
     * Thread running this object's run method; disconnect sets it back to null.
     */
    public Thread readerThread = null;

    public final int getIdleSleepMs() { return idleSleepMs; }

    public final int getBusySleepMs() { return busySleepMs; }

    public final int getTransferTimeout() { return transferTimeout; }

    /**
     * True only for product IDs OP_25 and OP_26. Those products put a one-byte report ID in front
     * of each report, which transceive adds and which run and bulkReadLoop strip.
     */
    public final boolean isHidProduct() {
        if (usbDevice == null) return false;

        int productId = usbDevice.getProductId();

        return productId == ReaderConstants.OP_25 || productId == ReaderConstants.OP_26;
    }

    /**
     * Report ID used on every feature transfer: 1 for HID products, 0 otherwise.
     */
    public final byte getHidFlag() { return isHidProduct() ? (byte)0x01 : (byte)0x00; }

    /**
     * Size of the feature report buffer. A known report length is used as is, plus one byte for
     * the report ID on HID products; with firmwareLevel at -1 the size falls back to 60, or 61
     * with the ID. Example: firmwareLevel 64 and flag 1 give 65.
     */
    public final int getBufferLength(byte hidFlag) {
        int len;
        if ( firmwareLevel >= 0 )
            len = hidFlag == 0x00 ? firmwareLevel : firmwareLevel + 1;
        else
            len = hidFlag == 0x00 ? 60 : 61;
        return len;
    }

    /**
     * Empty body, so any call that resolves to this int overload changes nothing here.
     */
    @Override
    public void setState(int s) { }

    /**
     * Reads the HID class descriptor (type 0x21) and takes wDescriptorLength from its bytes 7 and
     * 8, low byte first. It then fetches the report descriptor (type 0x22) into a buffer one byte
     * longer and lets ReportParser derive firmwareLevel from it. Example: bytes 7 and 8 of 0x2F
     * and 0x00 give 47, so a 48-byte buffer is requested.
     */
    public final void readFirmwareVersion(byte[] bytes) {
        int firmwareLength = 0;

        int len = getFeatureReport((byte)0x00, bytes, 200);

        if ( len >= 8 ) {
            firmwareLength = bytes[7] & 0xFF;

            if ( len >= 9 ) {
                firmwareLength += bytes[8] << 8;
            }
        }

        // Zero here means the descriptor was shorter than 8 bytes or declared no length, and
        // firmwareLevel keeps its previous value.
        if ( firmwareLength > 0 ) {
            byte[] buffer = new byte[firmwareLength + 1];
            int response = setFeatureReport((byte)0x00, buffer, 200);
            TlvUtils.toHex(buffer);
            // firmwareLevel changes only when the report descriptor read returns bytes.
            if (response > 0) {
                firmwareLevel = ReportParser.getReportLength(buffer, response);
            }
        }
    }

    /**
     * Reads the standard device descriptor and, through the string indices it holds, the
     * serial-number and product strings, then the report length. Each step requires the descriptor
     * to be long enough for the byte it uses; a short or failed read leaves the related field
     * unchanged.
     */
    public final void readDeviceInfo() {

        byte[] infoBuffer = new byte[reportBufferSize];
        byte[] dataBuffer = new byte[readBufferSize];
        byte[] firmwareBuffer = new byte[readBufferSize];

        int infoLen = readInfoBlock((byte)0x00, infoBuffer, shortTimeoutMs);

        // Bytes 10 and 11 of a device descriptor hold idProduct, low byte first. Swapping them
        // puts the high byte first: 0x11 then 0x00 pass the pair 00 11 to toHexWithSeparator.
        if (infoLen > 10) {
            byte[] b = new byte[2];
            b[1] = infoBuffer[10];
            b[0] = infoBuffer[11];
            serialNumber2 = TlvUtils.toHexWithSeparator(b, 0, null);
        }

        // Byte 16 is the iSerialNumber string index. A string descriptor begins with a length byte
        // and a type byte, so the text starts at offset 2.
        if (infoLen > 16) {
            int response = readTrackBlock(infoBuffer[16], dataBuffer, shortTimeoutMs);
            if ( response > 0 ) {
                byte[] b = Arrays.copyOfRange(dataBuffer, 2, response);
                String hex = TlvUtils.toHex(b);
                try {
                    // The UTF-16LE text is then parsed as hex into deviceNameBytes; any decode or
                    // parse exception is swallowed.
                    String name = new String(b, "UTF16LE" );
                    deviceNameBytes = TlvUtils.fromHexWithSeparator(name, null);
                    hex = TlvUtils.toHex(deviceNameBytes);
                } catch (Exception ex) {
                }
            }
        }

        // Byte 15 is the iProduct string index, read the same way into deviceName.
        if (infoLen > 15) {
            int response = readTrackBlock(infoBuffer[15], dataBuffer, shortTimeoutMs);
            if ( response > 0 ) {
                byte[] b = Arrays.copyOfRange(dataBuffer, 2, response);
                String hex = TlvUtils.toHex(b);
                try {
                    deviceName = new String(b, "UTF16LE" );
                } catch (Exception ex) {
                }
            }
        }

        // Runs even when the device descriptor read failed, since it relies only on its own
        // descriptor reads.
        readFirmwareVersion(firmwareBuffer);
    }

    /**
     * Handles a command reply and is reached from transceive through dispatchResponse. When
     * reached from getSerial or getPassword, it runs on their thread inside their
     * synchronized(lock) block, so that thread holds the monitor when notifyAll is called. A reply
     * is a status byte, a length byte and then the payload.
     */
    public void handleResponse(byte[] data) {
        if ( data == null ) return;

        if ( nameLock != null ) {
            // Only a zero status byte followed by a length byte updates the response. For example,
            // {0x00, 0x02, p, q} passes the two payload bytes to toAsciiRange, while a length
            // larger than the bytes present stores an empty string. The lock is notified and
            // cleared either way.
            if ( ( data.length >= 2 )&& ( data[0] == 0 ) ) {
                int nameLen = data[1] & 0xFF;

                if ( ( data.length - 2 ) >= nameLen ) {
                    byte[] nameBuffer = new byte[nameLen];
                    System.arraycopy(data, 2, nameBuffer, 0, nameLen);
                    nameResponse = TlvUtils.toAsciiRange(nameBuffer, 0, nameLen);
                } else {
                    nameResponse = "";
                }
            }
            nameLock.notifyAll();
            nameLock = null;
        }

        // Same parse for the reply that getSerial waits for.
        if ( pinLock != null ) {
            if ( ( data.length >= 2 )&& ( data[0] == 0 ) ) {
                int pinLen = data[1] & 0xFF;

                if ( ( data.length - 2 ) >= pinLen ) {
                    byte[] pinBuffer = new byte[pinLen];
                    System.arraycopy(data, 2, pinBuffer, 0, pinLen);
                    pinResponse = TlvUtils.toAsciiRange(pinBuffer, 0, pinLen);
                } else {
                    pinResponse = "";
                }
            }
            pinLock.notifyAll();
            pinLock = null;
        }

        // Every non-null reply is also posted with what = 2, whether or not a caller was waiting.
        if (handler != null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }

    /**
     * Posts a copy of a status packet with what = 3, so the message holds its own array; a null
     * packet or a null handler posts nothing.
     */
    public void notifyStatusMessage(byte[] bytes) {
        if ( bytes == null ) return;
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        int length = copy.length;

        if (handler != null) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = copy;
            handler.sendMessage(msg);
        }
    }

    /**
     * Same as notifyStatusMessage, for card data packets, with what = 1.
     */
    public void notifyDataMessage(byte[] bytes) {
        if ( bytes == null ) return;
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        int length = copy.length;

        if (handler != null) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = copy;
            handler.sendMessage(msg);
        }
    }

    /**
     * Descriptor type 1, the standard device descriptor; block becomes the low byte of wValue.
     */
    public int readInfoBlock(byte block, byte[] outBytes, int timeout) {
        return controlRead(0x0100 | (block & 0xFF), outBytes, timeout);
    }

    /**
     * Descriptor type 3, a string descriptor; block is a string index taken from the device
     * descriptor.
     */
    public int readTrackBlock(byte block, byte[] outBytes, int timeout) {
        return controlRead(0x0300 | (block & 0xFF), outBytes, timeout);
    }

    /**
     * Descriptor type 0x21, the HID class descriptor, which controlRead requests from interface 0.
     */
    public int getFeatureReport(byte report, byte[] outBytes, int timeout) {
        return controlRead(0x2100 | (report & 0xFF), outBytes, timeout);
    }

    /**
     * Descriptor type 0x22, the HID report descriptor; like the others, this is a read request.
     */
    public int setFeatureReport(byte report, byte[] outBytes, int timeout) {
        return controlRead(0x2200 | (report & 0xFF), outBytes, timeout);
    }

    /**
     * HID GET_REPORT for a feature report. In wValue the high byte 3 is the feature report type
     * and the low byte is the report ID, so command 1 gives 0x0301. It returns the device's byte
     * count, a negative value on failure, or 0 without a connection; the bytes land in outBytes
     * from index 0.
     */
    public int receiveCommand(byte command, byte[] outBytes, int timeout) {
        String hex = String.format("%02X", command);
        int length = 0;

        if ( deviceConnection != null ) {

            int value = 0x0300 | (command & 0xFF);
            hex = String.format("%04X", value);

            // HID GET_REPORT
            length = deviceConnection.controlTransfer(UsbConstants.USB_TYPE_CLASS | UsbConstants.USB_DIR_IN | 1,
                    0x01,
                    value,
                    0,
                    outBytes,
                    outBytes.length,
                    timeout);

            if ( length > 0 )
                outBytes = Arrays.copyOfRange(outBytes, 0, length);
        }

        return length;
    }

    /**
     * HID SET_REPORT of a feature report, with the same wValue layout as receiveCommand. It
     * returns true whenever a connection exists; the transferred length in len is not checked.
     */
    public boolean sendCommand(byte command, byte[] data) {
        boolean result = false;
        String hex;

        hex = String.format("%02X", command);
        hex = TlvUtils.toHex(data);

        if ( deviceConnection != null ) {
            result = true;
            int value = 0x0300 | (command & 0xFF);
            hex = String.format("%04X", value);
            // HID SET_REPORT
            int len = deviceConnection.controlTransfer(
                    UsbConstants.USB_TYPE_CLASS | UsbConstants.USB_DIR_OUT | 1,
                    0x09,
                    value,
                    0,
                    data,
                    data.length,
                    0);
        }

        return result;
    }

    /**
     * Sends one command and reads its reply at once, on the calling thread. The request is padded
     * to getBufferLength. A payload longer than that buffer, or longer than one byte less on HID
     * products, makes arraycopy throw IndexOutOfBoundsException. An empty array sends nothing and
     * returns false.
     */
    public boolean transceive(byte[] sendData) {
        boolean result = false;
        int len = 0;

        if ( sendData.length > 0 ) {

            byte hidFlag = getHidFlag();

            int bufferLength = getBufferLength(hidFlag);

            byte[] outData = new byte[bufferLength];

            // On HID products byte 0 carries the report ID, so the payload starts at index 1.
            if ( hidFlag == 0 ) {
                System.arraycopy(sendData, 0, outData, 0, sendData.length);
            } else {
                outData[0] = hidFlag;
                System.arraycopy(sendData, 0, outData, 1, sendData.length);
            }

            result = sendCommand(hidFlag, outData);

            if ( result ) {
                byte[] inData = new byte[bufferLength];

                // Waits up to 5000 ms for the reply, using the same report ID.
                len = receiveCommand(hidFlag, inData, 5000);

                byte[] responseData = null;

                // Without a report ID the reply length sits in byte 1, and the reply spans that
                // many bytes plus the two header bytes. Example: len 10 and inData[1] = 3 give
                // size 5, copied from index 0. A declared size beyond len drops the reply.
                if ( hidFlag == 0 ) {
                    if ( len > 1) {
                        int size = (inData[1] & 0xFF) + 2;
                        if ( size <= len ) {
                            responseData = new byte[size];
                            System.arraycopy(inData, 0, responseData, 0, size);
                        }
                    }
                } else {
                    // With a report ID in byte 0 everything shifts by one: inData[2] = 3 gives
                    // size 5, which needs len of at least 6. The copy starts at index 1, so the ID
                    // is removed.
                    if ( len > 2) {
                        int size = (inData[2] & 0xFF) + 2;
                        if ( size + 1 <= len ) {
                            responseData = new byte[size];
                            System.arraycopy(inData, 1, responseData, 0, size);
                        }
                    }
                }
                // Only a complete reply reaches handleResponse; otherwise a waiting getSerial or
                // getPassword call sleeps until its 2000 ms timeout.
                if ( responseData != null )
                    dispatchResponse(responseData);
            }
        }

        return result;
    }

    @Override
    public long getTimestamp() { return ReaderConstants.DEFAULT_TIMEOUT; }

    /**
     * Sends COMMAND_POLL and returns the ASCII payload of the reply. It returns an empty string
     * when not connected, on timeout or on a malformed reply. pinLock is set before the send
     * because the reply is handled inside appendData itself.
     */
    @Override
    public String getSerial() {
        String response = "";
        if ( state == ConnectionState.Connected ) {
            Object lock = new Object();
            pinLock = lock;
            pinResponse = "";
            synchronized(lock) {
                try {
                    appendData(ReaderConstants.COMMAND_POLL);
                    // When the reply was complete, handleResponse has already cleared pinLock
                    // during appendData, and this check skips the 2000 ms wait. An interrupt ends
                    // the wait early.
                    if (pinLock == lock)
                        lock.wait(2000L);
                } catch (InterruptedException e) {
                }
            }
            response = pinResponse;
            // Cleared here too, so a reply that arrives after this call has returned is not stored
            // as its answer.
            pinLock = null;
        }
        return response;
    }

    /**
     * Same pattern as getSerial, using COMMAND_RESET, nameLock and nameResponse.
     */
    @Override
    public String getPassword() {
        String response = "";
        if ( state == ConnectionState.Connected ) {
            Object lock = new Object();
            nameLock = lock;
            nameResponse = "";
            synchronized(lock) {
                try {
                    appendData(ReaderConstants.COMMAND_RESET);
                    if (nameLock == lock)
                        lock.wait(2000L);
                } catch (InterruptedException e) {
                }
            }
            response = nameResponse;
            nameLock = null;
        }
        return response;
    }

    public void dispatchResponse(byte[] data) {
        if ( data == null ) return;
        int length = Arrays.copyOf(data, data.length).length;
        handleResponse(data);
    }

    /**
     * Polling alternative to run that uses synchronous bulkTransfer. Each pass reads up to
     * packetSize bytes, or largePacketSize on HID products, and routes them the same way run does.
     */
    public void bulkReadLoop() {
        boolean isHid = isHidProduct();
        int bufferLength = isHid ? largePacketSize : packetSize;
        byte[] buffer = new byte[ 2 * bufferLength + 1 ];
        byte[] dataBuffer = new byte[ 2 * bufferLength + 1 ];

        while (!stopped) {
            if ((deviceConnection != null)&&(state == ConnectionState.Connected)) {

                // receive data
                int length = deviceConnection.bulkTransfer(bulkEndpoint, buffer, bufferLength, getTransferTimeout());
                if ( length < 0 ) {
                }
                else if ( length > 0 ) {
                    if ( !isHid ) {
                        if ( length > 0 ) {
                            try {
                                byte[] statusBuffer = Arrays.copyOfRange(buffer, 0, length);
                                if (statusBuffer != null) {
                                    notifyStatusMessage(statusBuffer);
                                }
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        try {
                            // HID packets carry a report ID in byte 0: 1 marks status and 2 marks
                            // card data. Any other ID is dropped.
                            if (buffer[0] == 0x01) {
                                if ( length > 1 ) {
                                    byte[] statusBuffer = Arrays.copyOfRange(buffer, 1, length);
                                    if (statusBuffer != null) {
                                        notifyStatusMessage(statusBuffer);
                                    }
                                }
                            } else if ( buffer[0] == 0x02 ){
                                if ( length > 1 ) {
                                    byte[] dataBuffer1 = Arrays.copyOfRange(buffer, 1, length);
                                    if (dataBuffer1 != null) {
                                        notifyDataMessage(dataBuffer1);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                }

                // The busySleepMs pause follows every read attempt, with or without data.
                try {
                    Thread.sleep(getBusySleepMs());
                } catch (InterruptedException e) {
                }

            } else {
                try {
                    Thread.sleep(getIdleSleepMs());
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Standard GET_DESCRIPTOR. HID class descriptors are requested from interface 0, the others
     * from the device. It returns the device's byte count, or a negative value on failure.
     */
    public int controlRead(int value, byte[] outBytes, int timeout) {
        // The high byte of value is the descriptor type and the low byte is its index, so 0x0302
        // asks for string descriptor 2. Any type byte of 0x21 or more switches the recipient bits
        // to interface.
        String hex = String.format("%04X", value);
        int total = 0;

        if ( deviceConnection != null ) {

            // standard GET_DESCRIPTOR request
            total = deviceConnection.controlTransfer(UsbConstants.USB_TYPE_STANDARD | UsbConstants.USB_DIR_IN | ((value >> 8) >= 0x21 ? 1 : 0),
                    0x06,
                    value,
                    0,
                    outBytes,
                    outBytes.length,
                    timeout);

            if ( total > 0 ) {
                outBytes = Arrays.copyOfRange(outBytes, 0, total);
                hex = TlvUtils.toHex(outBytes);
            }
        }

        return total;
    }

    /**
     * Returns the first attached device that isReaderDevice accepts, or null. getDeviceList
     * returns a HashMap, so with several readers attached the one chosen is not fixed. The
     * accessory, interface and endpoint values read along the way do not affect the choice.
     */
    public final UsbDevice findReaderDevice() {
        UsbDevice result = null;

        UsbAccessory[] accessoryList = usbManager.getAccessoryList();

        String hex;

        if ( accessoryList != null ) {
            for (int i = 0; i < accessoryList.length; i++) {
                hex = accessoryList[i].getManufacturer();
                hex = accessoryList[i].getModel();
            }
        }

        HashMap<String, UsbDevice> map = usbManager.getDeviceList();
        Collection<UsbDevice> c = map.values();

        for( UsbDevice device : c ) {
            int vid = device.getVendorId();
            int pid = device.getProductId();
            if (isReaderDevice(device)) {
                hex = device.getDeviceName();
                hex = device.getDeviceName();
                int did = device.getDeviceId();
                int classValue = device.getDeviceClass();
                int subclassValue = device.getDeviceProtocol();
                int ven = device.getVendorId();
                int prd = device.getProductId();
                int icount = device.getInterfaceCount();
                for ( int j = 0; j < device.getInterfaceCount(); j++ ) {
                    UsbInterface itf = device.getInterface(j);
                    int id = itf.getId();
                    int iClass = itf.getInterfaceClass();
                    int iSubclass = itf.getInterfaceProtocol();
                    int ecount = itf.getEndpointCount();
                    for ( int k = 0; k < itf.getEndpointCount(); k++ ) {
                        UsbEndpoint endpoint = itf.getEndpoint(k);
                        int eAttr = endpoint.getAttributes();
                        int eDir = endpoint.getDirection();
                        int eNum =  endpoint.getEndpointNumber();
                        int eInt = endpoint.getInterval();
                        int eSize = endpoint.getMaxPacketSize();
                        int eType = endpoint.getType();
                    }
                }
                result = device;
                break;
            }
        }

        return result;
    }

    public static boolean isSupportedDevice(UsbDevice device) {
        return isReaderDevice(device);
    }

    /**
     * Matches vendor ID OP_PRIMARY together with any product ID listed in COMMAND_CODES; a null
     * device throws NullPointerException.
     */
    public static boolean isReaderDevice(UsbDevice device) {
        int productId;
        boolean result = false;

        if (device.getVendorId() == ReaderConstants.OP_PRIMARY) {
            productId = device.getProductId();
            for(int pid : ReaderConstants.COMMAND_CODES) {
                if ( productId == pid ) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public MsrUsbDevice() { }

    @Override
    public String getDeviceName() { return "SyviVia MSR HID Device"; }

    /**
     * Checks only the product ID of the found device, not the connection: it is true for OP_25 or
     * OP_26 as soon as usbDevice is set.
     */
    @Override
    public boolean isConnected() {
        boolean result = false;
        if ( usbDevice != null ) {
            int productId = usbDevice.getProductId();
            if (productId == ReaderConstants.OP_25 || productId == ReaderConstants.OP_26) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void setEnabled(boolean enable) { }

    /**
     * Every outgoing packet goes through transceive, which also reads and dispatches the reply.
     */
    @Override
    public void appendData(byte[] data) { transceive(data); }

    /**
     * True for OP_25, OP_26 or OP_17 products, judged the same way as isConnected.
     */
    @Override
    public boolean isComplete() {
        boolean result = false;
        if ( usbDevice != null ) {
            int productId = usbDevice.getProductId();
            if (productId == ReaderConstants.OP_25 || productId == ReaderConstants.OP_26 || productId == ReaderConstants.OP_17) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Only finds the device and requests permission; usbReceiver opens it when the USB_PERMISSION
     * broadcast arrives. With no matching device it returns before registering usbReceiver.
     */
    @Override
    public void connect() {
        setState(ConnectionState.Connecting);

        // -1 makes getBufferLength use its 60/61 fallback until readFirmwareVersion succeeds.
        firmwareLevel = -1;

        usbManager = (UsbManager)getSystemService(Context.USB_SERVICE);

        usbDevice = findReaderDevice();

        if ( usbDevice == null ) {
            setState(ConnectionState.Disconnected);
            return;
        }

        // The PendingIntent and the filter use the same action string, so the permission result
        // comes back to usbReceiver.
        permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.syvivia.mobile.android.mtlib.USB_PERMISSION"), 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.syvivia.mobile.android.mtlib.USB_PERMISSION");
        registerReceiver(usbReceiver, filter);

        if (usbDevice != null)
            usbManager.requestPermission(usbDevice, permissionIntent);
    }

    /**
     * Stops the reader thread, releases interface 0 and closes the connection, then unregisters
     * usbReceiver. Nothing happens when state already reads Disconnecting or Disconnected.
     */
    @Override
    public void disconnect() {
        if ((state == ConnectionState.Disconnecting) || (state == ConnectionState.Disconnected)) return;

        setState(ConnectionState.Disconnecting);

        if (usbDevice != null) {
            Thread thread = readerThread;
            if ( thread != null) {
                // stopped is set before the interrupt so the loop in run ends at its next check;
                // the interrupt cuts a pending sleep short.
                stopped = true;
                readerThread = null;
                thread.interrupt();
            }

            if (deviceConnection != null) {
                if (usbInterface != null) {
                    deviceConnection.releaseInterface(usbInterface);
                    usbInterface = null;
                }
                deviceConnection.close();
                usbDevice = null;
                deviceConnection = null;
            }

            // Disconnected is set here only when a device was present.
            setState(ConnectionState.Disconnected);
        }

        if ( usbReceiver != null )
            unregisterReceiver(usbReceiver);
    }

    /**
     * Binder returned from onBind; LocalBinder.getService hands bound clients this instance
     * directly.
     */
    public final IBinder binder2 = new LocalBinder();

    public class LocalBinder extends Binder {
        public MsrUsbDevice getService() {
            // Return this instance so clients can call public methods
            return MsrUsbDevice.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder2;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        release();
        return super.onUnbind(intent);
    }

    /**
     * Finishes connections and handles unplugging. A granted permission or an attach of a
     * supported device opens it through connectDevice when state is not Connected, then
     * markConnected reads the descriptors. A denied permission or a failed open marks the state
     * Disconnected, and a detach of a supported device calls disconnect.
     */
    public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.syvivia.mobile.android.mtlib.USB_PERMISSION".equals(action)) {
                // Synchronized on the receiver object, so permission results are handled one at a
                // time.
                synchronized (this) {
                    // called when the user is prompted for permission to access a device
                    UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (isSupportedDevice(device)) {
                        // A missing EXTRA_PERMISSION_GRANTED extra counts as denied.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (state != ConnectionState.Connected) {
                                if (connectDevice(device))
                                    markConnected();
                                else
                                    markDisconnected();
                            }
                        } else {
                            markDisconnectedOnDenied();
                        }
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (isSupportedDevice(device)) {
                    if (device != null) {
                        if (state != ConnectionState.Connected) {
                            if (connectDevice(device))
                                markConnected();
                            else
                                markDisconnected();
                        }
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (isSupportedDevice(device)) {
                    disconnectReader();
                }
            }
        }

        // Always uses interface 0 and endpoint 0. Count or type mismatches don't stop the
        // connection. Only a thrown exception, including the NullPointerException that a null
        // device raises, or a failed open or claim returns false.
        public final boolean connectDevice(UsbDevice device) {
            boolean result = true;

            try {
                if (device != null) {
                    if (!usbManager.hasPermission(device))
                        usbManager.requestPermission(device, permissionIntent);
                }

                if (device.getInterfaceCount() != 1 ) {
                    getTag();
                }
                usbInterface = device.getInterface(0);

                if ( usbInterface.getEndpointCount() != 1 ) {
                    getTag();
                }

                UsbEndpoint endpoint = usbInterface.getEndpoint(0);
                if ( endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
                    getTag();
                }
                bulkEndpoint = endpoint;
                // An existing connection is kept; in that case nothing is opened or started, and
                // the result stays true.
                if (deviceConnection == null) {
                    UsbDeviceConnection connection = usbManager.openDevice(device);
                    if ( connection != null && connection.claimInterface(usbInterface, true) ) {
                        deviceConnection = connection;

                        // State is set before stopped is cleared and the thread started, because
                        // run reads only while state is Connected.
                        setState(ConnectionState.Connected);

                        stopped = false;

                        // The new thread runs this service's own run method.
                        readerThread = new Thread(MsrUsbDevice.this);

                        readerThread.start();
                    } else {
                        // A failed claim closes the connection that was just opened.
                        if (connection != null)
                            connection.close();
                        deviceConnection = null;
                        result = false;
                    }
                }
            }
            catch (Exception e) {
                getTag();
                result = false;
            }

            return result;
        }

        public final void markDisconnectedOnDenied() {
            setState(ConnectionState.Disconnected);
        }

        // readDeviceInfo needs the open connection from connectDevice. It runs on the receiver's
        // thread while the reader thread is already reading.
        public final void markConnected() {
            readDeviceInfo();
            setState(ConnectionState.Connected);
        }

        public final void markDisconnected() {
            setState(ConnectionState.Disconnected);
        }

        public final void disconnectReader() {
            disconnect();
        }
    };

    /**
     * Reader thread body. It queues one asynchronous request on the endpoint chosen by
     * connectDevice, waits for it with requestWait and routes each packet to the handler until
     * stopped is set, then closes the request.
     */
    @Override
    public void run() {
        boolean isHid = isHidProduct();
        ByteBuffer transportBuffer = ByteBuffer.allocate(largePacketSize*2);
        UsbRequest transportRequest = new UsbRequest();

        transportRequest.initialize(deviceConnection, bulkEndpoint);

        while (!stopped) {
            byte[] transportData = null;
            int readLen = 0;

            if ((deviceConnection != null)&&(state == ConnectionState.Connected)) {

                // Send out queue to receive data
                try {
                    if (state == ConnectionState.Connected) {
                        // Queues up to 2047 bytes into the 2048-byte buffer. requestWait returns
                        // whichever request completes, and data is used only when it is this one.
                        transportRequest.queue(transportBuffer, (largePacketSize*2)-1);
                        UsbRequest request = deviceConnection.requestWait(); // wait for results
                        if (request == transportRequest) {
                            // After completion the buffer position is the byte count; clear()
                            // further down resets it for the next queue.
                            readLen = transportBuffer.position(); // get number of bytes read
                            if (readLen > 0) {
                                try {
                                    transportData = new byte[readLen];
                                    System.arraycopy(transportBuffer.array(), 0, transportData, 0, readLen);
                                } catch (Exception e) { }
                            }
                        }
                    }
                }
                catch (Exception ex) {
                }

                if ( readLen < 0 ) {
                }
                else if ( readLen > 0 ) {
                    // Non-HID packets go whole to notifyStatusMessage.
                    if ( !isHid ) {
                        if ( readLen > 0 ) {
                            try {
                                byte[] statusBuffer = Arrays.copyOfRange(transportData, 0, readLen);
                                if (statusBuffer != null) {
                                    notifyStatusMessage(statusBuffer);
                                }
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        try {
                            // For HID packets, report ID 1 means status and 2 means card data, and
                            // the ID byte is stripped: {0x02, 0xAA, 0xBB} passes two bytes to
                            // notifyDataMessage. Other IDs, and a packet holding only the ID byte,
                            // are dropped.
                            if (transportData[0] == 0x01) {
                                if ( readLen > 1 ) {
                                    byte[] statusBuffer = Arrays.copyOfRange(transportData, 1, readLen);
                                    if (statusBuffer != null) {
                                        notifyStatusMessage(statusBuffer);
                                    }
                                }
                            } else if ( transportData[0] == 0x02 ){
                                if ( readLen > 1 ) {
                                    byte[] dataBuffer1 = Arrays.copyOfRange(transportData, 1, readLen);
                                    if (dataBuffer1 != null) {
                                        notifyDataMessage(dataBuffer1);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                }

                // Resets position and limit so the next queued read fills the buffer from index 0.
                transportBuffer.clear();

                try {
                    Thread.sleep(getBusySleepMs());
                } catch (InterruptedException e) {
                }
            }
            else {
                try {
                    Thread.sleep(getIdleSleepMs());
                } catch (InterruptedException e) {
                }
            }
        }
        // Frees the request once the loop ends.
        transportRequest.close();
    }
}
