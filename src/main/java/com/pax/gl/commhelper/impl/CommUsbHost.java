/*
 * USB host-side communication channel: it extends AComm, implements ICommUsbHost, and holds a
 * UsbManager, the chosen UsbDevice and UsbInterface, in and out UsbEndpoints and a
 * UsbDeviceConnection. A device is given through setUsbDevice or listed through getPeerDevice as
 * UsbDeviceInfo entries. connect, send, recv, recvNonBlocking, setUsbDevice and the two bulk
 * transfer helpers all synchronize on the host. setPaxSpecialDevice, getPeerDevice, reset,
 * getConnectStatus, disconnect and cancelRecv do not. UsbSynchronizer keeps its own lock, and two
 * BroadcastReceiver classes reach the host through its static accessors.
 */
package com.pax.gl.commhelper.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.baidu.protect.sdk.A;
import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.exception.CommException;

import java.util.ArrayList;

public class CommUsbHost extends AComm implements ICommUsbHost {
    /**
     * Custom broadcast action name; every sender and receiver that uses it must agree on this
     * exact string.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.usbcontroller.USB_PERMISSION";
    private static final String TAG = "CommUsbHost";
    private Context context;
    private UsbInterface mInterface;
    private UsbInterface mInterfaceTemp = null;
    private boolean isPaxSpecial = true;
    private UsbEndpoint mEndpointOut;
    private UsbEndpoint mEndpointIn;
    /**
     * Both start at -1, which no real endpoint max packet size can be, so a size that has not been
     * read yet can be told apart.
     */
    private int mEndpointInMaxSize = -1;
    private int mEndpointOutMaxSize = -1;
    private RingBuffer normalRecvRingBuffer = null;
    private UsbManager mUsbManager;
    private UsbDevice mDevice;
    private UsbDeviceConnection mDeviceConnection;
    private UsbSynchronizer mUsbSynchronizer;
    private boolean isPaxUsbProtocol = true;
    private boolean isRecving = false;
    private boolean isConnected = false;
    /**
     * These class, subclass and protocol triples line up with findPaxSpecilInterface's three int
     * parameters; in the USB class codes, 255 is vendor-specific and 10 is CDC data.
     */
    private final int PAX_TRADITION_INTERFACE_CLASS = 255;
    private final int PAX_TRADITION_INTERFACE_SUBCLASS = 0;
    private final int PAX_TRADITION_INTERFACE_PROTOCOL = 0;
    private final int PAX_PAYDROID_INTERFACE_CLASS = 10;
    private final int PAX_PAYDROID_INTERFACE_SUBCLASS = 0;
    private final int PAX_PAYDROID_INTERFACE_PROTOCOL = 0;
    /**
     * Same value as UsbConstants.USB_ENDPOINT_XFER_BULK, the bulk type an endpoint reports from
     * getType(); compare it with mEndPointXferType's int.
     */
    private final int PAX_ENDPOINT_XFER_BULK = 2;
    /**
     * Vendor and product IDs are 16-bit USB descriptor values, the form UsbDevice.getVendorId()
     * and getProductId() return.
     */
    private final int PAX_PID_UNREG = 0x0101;
    private final int PAX_VID_UNREG = 0x1234;
    private final int PAX_VID_ANDROID_UNREG = 0x0327;
    private final int PAX_VID_REG = 0x2FB8;
    /**
     * A full 512-byte packet with its 4-byte header leaves 508 bytes after the header;
     * paxProtoBuffer below is allocated at the full 512.
     */
    private final int PAX_MAX_PROTO_PACKET_SIZE = 512;
    private final int PAX_PROTO_HEADER_SIZE = 4;
    /**
     * As a byte, seq holds -128 to 127; incrementing it past 127 wraps to -128.
     */
    private byte seq;
    private byte[] paxProtoBuffer = new byte[PAX_MAX_PROTO_PACKET_SIZE];
    private int rx_left, tx_left;
    private int mEndPointXferType;
    public int gRet = -1;
    private BroadcastReceiver mUsbReceiver = null;

    public CommUsbHost(Context context) {
        // Keeps the application context rather than the caller's, so the host does not hold an
        // Activity alive; the UsbManager lookup below also uses it.
        this.context = context.getApplicationContext();
        // The cast is needed because getSystemService returns Object.
        mUsbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        mUsbReceiver = null;
        isPaxUsbProtocol = true;
    }

    /**
     * Each takes only the host and returns one of its objects, typed as the synchronizer and the
     * device.
     */
    public static UsbSynchronizer access$200(CommUsbHost host) {
        return (UsbSynchronizer) A.L(-16199, null, host);
    }

    public static UsbDevice access$100(CommUsbHost host) {
        return (UsbDevice) A.L(-16200, null, host);
    }

    private int requestPermission(final UsbDevice device, final int usbClass) {
        return A.I(-16209, this, device, usbClass);
    }

    /**
     * Both bulk transfer helpers take the host's lock, the same one as connect, send and recv; a
     * call from inside those re-enters it, while a call from another thread waits.
     */
    private synchronized int bulkTransferOut(byte[] sendBuf, int offset, int length) {
        return A.I(-16193, this, sendBuf, offset, length);

    }

    private synchronized int bulkTransferIn(byte[] recvBuf, int size, int timeoutMs) {
        return A.I(-16194, this, recvBuf, size, timeoutMs);
    }

    private boolean claimInterface() {
        return A.Z(-16196, this, null);
    }

    private int cmdBulkOut(byte[] send, int maxSize, int timeoutMs) {
        return A.I(-16222, this, send, maxSize, timeoutMs);
    }

    private int cmdBulkIn(byte[] buf, int maxSize, int timeoutMs) {
        return A.I(-16195, this, buf, maxSize, timeoutMs);
    }

    private int cmdStatus(int recvSize) {
        return A.I(-16224, this, recvSize);
    }

    private ArrayList<UsbInterface> findAllInterface(UsbDevice mDeviceTemp) {
        return (ArrayList) A.L(-16223, this, mDeviceTemp);
    }

    private UsbInterface findPaxSpecilInterface(UsbDevice mDeviceTemp, int paxInterfaceClass, int paxInterfaceSubCalss, int paxInterfaceProtocol) {
        return (UsbInterface) A.L(-16217, this, mDeviceTemp, paxInterfaceClass, paxInterfaceSubCalss, paxInterfaceProtocol);
    }

    /**
     * The result is typed as one of the five EUsbDeviceVidType kinds declared at the end of this
     * class.
     */
    private EUsbDeviceVidType getUsbDeviceVidType(UsbDevice device) {
        return (EUsbDeviceVidType) A.L(-16220, this, device);
    }

    private boolean findEndpoints() {
        return A.Z(-16218, this, null);
    }

    private int normal_recv(byte[] recvBuffer, int counter, int maxSize, int timeout) {
        return A.I(-16219, this, recvBuffer, counter, maxSize, timeout);
    }

    private byte[] normal_recv_all() {
        return (byte[]) A.L(-16214, this, null);
    }

    private int pax_send(byte[] sndBuff) {
        return A.I(-16215, this, new Object[]{sndBuff});
    }

    private byte[] pax_recv_all() {
        return (byte[]) A.L(-16216, this, null);
    }

    private int cmdClear() {
        return A.I(-16221, this, null);
    }

    /**
     * pax_recv takes no timeout, while _pax_recv adds an offset and a timeout; normal_recv takes a
     * counter, a size limit and a timeout.
     */
    private int pax_recv(byte[] recvBuffer, int counter, int maxSize) {
        return A.I(-16213, this, recvBuffer, counter, maxSize);
    }

    private int _pax_recv(byte[] buffer, int offset, int length, int timeout) {
        return A.I(-16197, this, buffer, offset, length, timeout);
    }

    private void set_checksum(byte[] buffer) {
        A.V(-16212, this, new Object[]{buffer});
    }

    private int verify_checksum(byte[] buffer) {
        return A.I(-16211, this, new Object[]{buffer});
    }

    private void processZeroLenPacket() {
        A.V(-16210, this, null);
    }

    @Override
    public void setPaxSpecialDevice(boolean isSpecial) {
        A.V(-16293, this, isSpecial);
    }

    /**
     * Synchronized with connect, send and recv, so switching the device cannot overlap one of
     * those that holds the lock on another thread.
     */
    @Override
    public synchronized void setUsbDevice(UsbDevice device, UsbInterface usbInterface, int paxInterfaceClass) {
        A.V(-16296, this, device, usbInterface, paxInterfaceClass);
    }

    /**
     * Not synchronized, so it can be called while another thread is inside connect or recv.
     */
    @Override
    public ArrayList<IUsbDeviceInfo> getPeerDevice() {
        return (ArrayList) A.L(-16298, this, null);
    }

    @Override
    public synchronized void connect() throws CommException {
        A.V(-16301, this, null);
    }

    @Override
    public synchronized void send(byte[] data) throws CommException {
        A.V(-16294, this, new Object[]{data});
    }

    @Override
    public synchronized byte[] recv(int timeout) throws CommException {
        return (byte[]) A.L(-16297, this, timeout);
    }

    @Override
    public synchronized byte[] recvNonBlocking() throws CommException {
        return (byte[]) A.L(-16300, this, null);
    }

    /**
     * reset, getConnectStatus, disconnect and cancelRecv are not synchronized, so they can run
     * while another thread is blocked inside a synchronized recv.
     */
    @Override
    public void reset() {
        A.V(-16299, this, null);
    }

    @Override
    public IComm.EConnectStatus getConnectStatus() {
        return (IComm.EConnectStatus) A.L(-16303, this, null);
    }

    @Override
    public void disconnect() {
        A.V(-16304, this, null);
    }

    @Override
    public void cancelRecv() {
        A.V(-16302, this, null);
    }

    /**
     * Inner class holding one flag, false at the start; its three methods synchronize on the
     * UsbSynchronizer itself, not on the host, so waiting here takes no lock on the host by
     * itself.
     */
    public class UsbSynchronizer {
        private boolean usbResultKnown = false;

        public synchronized void setResultKnown() {
            A.V(-16204, this, null);
        }

        public synchronized void setResultUnKnown() {
            A.V(-16203, this, null);
        }

        /**
         * Declares InterruptedException, so each caller must decide what an interruption means for
         * a result still pending.
         */
        public synchronized void waitForResult(int timeout) throws InterruptedException {
            A.V(-16198, this, timeout);
        }
    }

    /**
     * Only code inside CommUsbHost can call the private constructor, and as an inner class each
     * instance needs an enclosing host; its fields are filled through the setters.
     */
    public class UsbDeviceInfo implements ICommUsbHost.IUsbDeviceInfo {
        private UsbDevice device;
        private boolean isPaxDevice;
        private ArrayList<UsbInterface> deviceInterfaces;

        private UsbDeviceInfo() {
            super();
        }

        @Override
        public UsbDevice getDevice() {
            return (UsbDevice) A.L(-16206, this, null);
        }

        public void setDevice(UsbDevice dev) {
            A.V(-16207, this, dev);
        }

        @Override
        public ArrayList<UsbInterface> getDeviceInterfaces() {
            return (ArrayList) A.L(-16205, this, null);
        }

        public void setDeviceInterfaces(ArrayList<UsbInterface> deviceInterfaceList) {
            A.V(-16202, this, deviceInterfaceList);
        }

        @Override
        public boolean isPaxDevice() {
            return A.Z(-16208, this, null);
        }

        public void setIsPaxDevice(boolean isPaxDev) {
            A.V(-16201, this, isPaxDev);
        }
    }

    /**
     * Five kinds: any other vendor, then traditional and paydroid, each unregistered or
     * registered, in parallel with the UNREG and REG vendor ID constants above.
     */
    public enum EUsbDeviceVidType {
        USB_OTHER_VENDOR,
        USB_PAX_TRADITIONAL_UNREG,
        USB_PAX_PAYDROID_UNREG,
        USB_PAX_TRADITIONAL_REG,
        USB_PAX_PAYDROID_REG
    }
}
