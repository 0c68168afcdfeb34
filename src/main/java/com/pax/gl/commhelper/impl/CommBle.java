/*
 * Works with Android's GATT, adapter and broadcast types on top of CommBt. Most methods, the
 * pairing BroadcastReceiver, the GATT callback and the inner Runnable pass a fixed negative
 * constant, their receiver (or null when static) and their arguments to A.V, A.Z, A.I or A.L. Each
 * then returns, or casts, the value that comes back. connect, send, recv, recvNonBlocking,
 * setBleWriteType and isConnected lock the instance; cancelRecv, disconnect, reset and the two
 * getters do not.
 */
package com.pax.gl.commhelper.impl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.protect.sdk.A;
import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.ICommBt;
import com.pax.gl.commhelper.exception.CommException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns off lint's newer-API check for the whole class, so no call above the module's minimum SDK
 * is flagged anywhere here.
 */
@SuppressLint("NewApi")
public class CommBle extends CommBt {

    private static final String TAG = "BluetoothLeClass";
    private final int MAX_MTU = 512;
    private Context context;
    /**
     * 开启判断是否中断接收线程
     */
    private volatile boolean cancelRecvFlag;
    private BluetoothManager mBluetoothManager = null;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * bluetooth gatt
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * 是否可以reConnect
     */
    private boolean isAutoConnect = false;
    private int properties;
    /**
     * 用于接收终端数据的特性
     */
    private BluetoothGattCharacteristic mCharacteristicRecv;
    /**
     * 用于发送指令到终端的特性
     */
    private BluetoothGattCharacteristic mCharacteristicSend;
    private BluetoothDevice mDevice;
    private String bluetoothIdentifier;
    private RingBuffer mRingBuffer;
    private ICommBt.IBleClientListener bleClientListener;
    /**
     * Starts at 20, which is the usable payload of the default 23-byte BLE ATT MTU once its 3
     * header bytes are taken off.
     */
    private int mMtu = 20;
    /**
     * Holds Android's integer write-type constant, whereas setBleWriteType receives the WriteType
     * enum.
     */
    private int writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so a write on one thread is seen by later reads on other threads without holding
     * the instance lock.
     */
    private volatile boolean hasRegisterReceiver;
    private CommBle instance;
    /**
     * Null until assigned. A CountDownLatch cannot be reset once it reaches zero, so each new wait
     * needs a new instance.
     */
    private CountDownLatch countDownLatch;
    /**
     * Atomic, so increments from different threads are not lost; it starts at 0.
     */
    private AtomicInteger tryBondTime = new AtomicInteger(0);
    /**
     * 14 × 1000 = 14000, worked out in long because of the L suffixes.
     */
    private long tryBondPeriod = 14L * 1000L;
    // 用于接收系统配对pin码事件
    private BroadcastReceiver mPairingRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the receiver object itself, not the CommBle, together with the context and
            // intent.
            A.V(-15908, this, context, intent);
        }
    };

    /**
     * super runs first, then every field initializer (including mGattCallback, declared last),
     * then init. This means init already sees mHandler, the receiver and the callback built. It
     * differs from the three-argument form only in passing null for the listener.
     */
    public CommBle(Context context, String identifier) {
        super(context, identifier);
        init(context, identifier, null);
    }

    public CommBle(Context context, String identifier, ICommBt.IBleClientListener bleClientListener) {
        super(context, identifier);
        init(context, identifier, bleClientListener);
    }

    /**
     * Static, so null stands where the instance methods pass this.
     */
    public static boolean isSystemSupportBle(Context context) {
        return A.Z(-15969, null, context);
    }

    private void init(Context context, String identifier, ICommBt.IBleClientListener bleClientListener) {
        A.V(-15976, this, context, identifier, bleClientListener);
    }

    private void getAdapter() {
        A.V(-15974, this, null);
    }

    private void createBond() {
        A.V(-15979, this, null);
    }

    private void handleBond() {
        A.V(-15973, this, null);
    }

    private void internalConnect() throws CommException {
        A.V(-15975, this, null);
    }

    /**
     * Synchronized like connect and send, so it waits for any thread holding the instance lock.
     */
    private synchronized boolean isConnected() {
        return A.Z(-15970, this, null);
    }

    private void notifyConnectState() {
        A.V(-15972, this, null);
    }

    /**
     * 分配characteristic
     */
    private void selectRxTxCharacteristics(BluetoothGatt mBluetoothGatt) {
        A.V(-15971, this, mBluetoothGatt);
    }

    private boolean setSendRecvProperty() {
        return A.Z(-15998, this, null);
    }

    private void trychangeMTU() {
        A.V(-15997, this, null);
    }

    @Override
    public void cancelRecv() {
        // Not synchronized, so a call is not blocked by a thread holding the instance lock inside
        // recv or send.
        A.V(-16000, this, null);
    }

    @Override
    public synchronized void connect() throws CommException {
        A.V(-15999, this, null);
    }

    @Override
    public void disconnect() {
        // Also unsynchronized, so it can run while connect or send holds the lock.
        A.V(-15994, this, null);
    }

    @Override
    public int getBleWriteTypeSupported() {
        return A.I(-15993, this, null);
    }

    @Override
    public IComm.EConnectStatus getConnectStatus() {
        return (IComm.EConnectStatus) A.L(-15996, this, null);
    }

    @Override
    public synchronized byte[] recv(int timeoutInSecond) throws CommException {
        // The timeout is boxed into an Integer for the call, and the result is cast back to
        // byte[].
        return (byte[]) A.L(-15995, this, timeoutInSecond);
    }

    @Override
    public synchronized byte[] recvNonBlocking() throws CommException {
        return (byte[]) A.L(-15990, this, null);
    }

    @Override
    public void reset() {
        A.V(-15989, this, null);
    }

    @Override
    public synchronized void send(byte[] data) throws CommException {
        // The array goes in as the one element of an Object array, not spread into separate
        // arguments.
        A.V(-15992, this, new Object[]{data});
    }

    @Override
    public synchronized void setBleWriteType(ICommBt.WriteType writeType) {
        // Synchronized, so a change of write type waits for any send in progress on another
        // thread.
        A.V(-15991, this, writeType);
    }

    /**
     * A non-static inner class with a private constructor, so only CommBle code creates it and
     * each instance refers to its enclosing CommBle.
     */
    public class tryBondRunnable implements Runnable {
        private tryBondRunnable() {}

        @Override
        public void run() {
            A.V(-15925, this, null);
        }
    }

    /**
     * One final callback object per CommBle, built with the other field initializers before the
     * constructor body runs.
     */
    private final BluetoothGattCallback mGattCallback =
            new BluetoothGattCallback() {

                @Override
                public void onConnectionStateChange(
                        BluetoothGatt gatt, int status, int newState) {
                    // Each override passes the callback object, not the CommBle, followed by its
                    // own arguments unchanged.
                    A.V(-15935, this, gatt, status, newState);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    A.V(-15931, this, gatt, status);
                }

                @Override
                public void onCharacteristicChanged(
                        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                    A.V(-15934, this, gatt, characteristic);
                }

                @Override
                public void onCharacteristicWrite(
                        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                    A.V(-15936, this, gatt, characteristic, status);
                }

                @Override
                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                    A.V(-15933, this, gatt, characteristic, status);
                }

                @Override
                public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                    A.V(-15932, this, gatt, status);
                }

                @Override
                public void onDescriptorWrite(
                        BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                    A.V(-15930, this, gatt, descriptor, status);
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    A.V(-15929, this, gatt, mtu, status);
                }
            };


}
