/*
 * Runs as a bound Android service that links to a card reader over Bluetooth LE GATT, bonds when
 * the device is unbonded, discovers services, enables notifications and then exchanges command and
 * response bytes. Outgoing commands go from appendData through writeCharacteristic into request
 * queues, and startNextOperation keeps at most one GATT operation in flight, preferring
 * descriptors over characteristics. Incoming CHAR_201 notifications are fragments that
 * receiveFragment joins and handleIncomingPacket decodes. CHAR_202 notifications trigger a read of
 * CHAR_200 or CHAR_201, whose results go to handleIncomingPacket or dispatchResponse. Connection
 * steps are driven by gattCallback, commandHandler messages and two timers, which share the
 * bonding flags and the queues.
 */
package com.syvivia.mobile.android.mtlib;

import SelvoFen.cardreader.ConnectionState;
import SelvoFen.cardreader.PacketErrorType;
import SelvoFen.cardreader.ReaderConstants;
import SelvoFen.cardreader.ReaderService;
import SelvoFen.cardreader.TlvUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Uses the inherited fields state, address, handler and serviceUuid from ReaderService; results
 * reach clients as messages posted to handler.
 */
public class MTBLEService extends ReaderService {
    private static final String logTag = "MTBLEService";

    private BluetoothManager bluetoothManager;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Replaced on each connectDevice and again in onConnectionStateChange; it is closed on
     * disconnect but the reference stays set.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Lets connectDevice close the previous GATT client before reconnecting to the same address.
     */
    private String lastDeviceAddress;

    /**
     * Holds a private copy of the latest CHAR_202 notification, written by handleNotification.
     */
    private byte[] lastReceivedPacket;
    /**
     * Collects fragment payloads in arrival order from receiveFragment; a counter-0 fragment
     * discards it and the counter -1 marker hands it to handleIncomingPacket.
     */
    private byte[] pendingPacket;
    /**
     * Carries the decoded payload from the header switch to the dispatch step of
     * handleIncomingPacket, and is cleared once dispatched.
     */
    private byte[] pendingData;

    /**
     * Gates the createBond path taken when a connected device reports BOND_NONE.
     */
    private final boolean bondingEnabled = true;
    /**
     * These codes are read only by CommandHandler and are separate from the message codes posted
     * to the client handler.
     */
    private final int msgDiscoverServices = 1;
    private final int msgEnableNotifications = 2;
    private final int msgConnectRetry = 3;
    private final int msgReconnect = 4;
    private final int msgDisconnect = 5;

    /**
     * Non-null only while getTimestamp is waiting; dispatchResponse uses that to decide whether to
     * parse a response and wake the caller.
     */
    Object rssiWaitLock;
    long rssiValue;

    /**
     * Paired with getDeviceName in the same wait-and-notify pattern.
     */
    Object firmwareWaitLock;
    String firmwareVersion = "";

    /**
     * Paired with getPassword, which waits on this lock and returns serialNumber.
     */
    Object serialWaitLock;
    String serialNumber = "";

    /**
     * Paired with getSerial, which waits on this lock and returns modelName.
     */
    Object modelWaitLock;
    String modelName = "";

    /**
     * Changed only through setEnabled while the state is Disconnected; it decides whether a
     * finished bond sets bondRequested and whether a user disconnect made during setup is carried
     * out.
     */
    private boolean autoReconnect = false;

    /**
     * -1 means the next expected fragment is 0. After a gap it is set to -2, so every fragment
     * other than 0 or the end marker fails the sequence check until a fresh 0 arrives.
     */
    byte lastPacketCounter = -1;

    /**
     * Set by disconnect() and cleared by connect() and by the final teardown in
     * onConnectionStateChange.
     */
    public boolean userDisconnect = false;

    /**
     * onBind returns an instance of this, giving in-process clients direct access to the service
     * object.
     */
    public class LocalBinder extends Binder {
        public MTBLEService getService() {
            return MTBLEService.this;
        }
    }

    /**
     * Its write side guards the five request queues in the enqueue, start and completion paths.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();

    /* SERIALIZE COMMAND */
    private final Lock commandLock = new ReentrantLock();

    /**
     * value is captured at enqueue time and set back on the characteristic just before the write,
     * so a later setValue on the same characteristic object for another queued write does not
     * change what this request sends.
     */
    public class CharacteristicRequest { // queued characteristic read or write
        private boolean write;
        private BluetoothGattCharacteristic characteristic;
        private byte[] value;
    }

    /**
     * Keeps no value of its own, so the descriptor's value at the moment the write starts is what
     * gets written.
     */
    public class DescriptorRequest { // queued descriptor read or write
        private boolean write;
        private BluetoothGattDescriptor descriptor;

    }

    /**
     * When nothing is in flight, a queued read is started before any queued write.
     */
    private Queue<CharacteristicRequest> pendingWrites = new LinkedList<>();
    private Queue<CharacteristicRequest> pendingReads = new LinkedList<>();

    /**
     * startNextOperation tries this queue before either characteristic queue.
     */
    private Queue<DescriptorRequest> pendingDescriptorWrites = new LinkedList<>();

    /**
     * Holds started characteristic reads as well as writes; the read and write callbacks only
     * remove the head when its direction and characteristic match.
     */
    private Queue<CharacteristicRequest> inFlightWrites = new LinkedList<>();
    private Queue<DescriptorRequest> inFlightDescriptors = new LinkedList<>();

    /**
     * Prevents a second registration or unregistration of bondStateReceiver.
     */
    private boolean bondReceiverRegistered = false;
    /**
     * True from createBond until a connect-retry or disconnect message; while set,
     * onDescriptorWrite does not finish the connection.
     */
    private boolean bonding = false;
    private boolean pairingFailed = false;
    private boolean reconnectScheduled = false;
    /**
     * Set when a bond completes with autoReconnect on. While set, the next link drop closes GATT
     * and schedules msgReconnect instead of tearing down, and disconnect() returns early.
     */
    boolean bondRequested = false;

    private int connectAttempts = 0;

    /**
     * Delay for the disconnectTask armed after service discovery starts or a reconnect is
     * scheduled; a value of 0 or less disarms it.
     */
    private int connectTimeoutMs = 5000;
    /**
     * Delay for ConnectTimeoutTask when the connected device reports a bond state that is neither
     * bonded nor unbonded.
     */
    private int bondTimeoutMs = 10000;

    private final IBinder binder = new LocalBinder();

    /**
     * Registered only around createBond in onConnectionStateChange and removed once bonding
     * finishes or the link drops.
     */
    private BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The BOND_NONE branch below acts only when no name extra is present.
            String name = (String) (Object) intent.getParcelableExtra(BluetoothDevice.EXTRA_NAME);

            // A missing extra yields -1, which matches neither branch below, so the intent is
            // ignored.
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

            // Only the BONDING to BONDED transition marks bondRequested, so the link drop that
            // follows a fresh bond leads to a reconnect instead of a teardown.
            if (previousState == BluetoothDevice.BOND_BONDING && state == BluetoothDevice.BOND_BONDED) {
                if (autoReconnect) {
                    bondRequested = true;
                }
            }

            // After our own createBond succeeds, the receiver is dropped and msgConnectRetry is
            // sent 1 s later; that message disconnects GATT, and onConnectionStateChange then
            // reconnects if bondRequested is set.
            if(state == BluetoothDevice.BOND_BONDED) { // 12
                if(bonding) {
                    unregisterBondReceiver(); // remove this receiver

                    Message message = new Message();
                    message.what = msgConnectRetry;
                    commandHandler.sendMessageDelayed(message, 1000);
                }
            } else if(state == BluetoothDevice.BOND_NONE && name == null) { // 10
                Message message = new Message();
                message.what = msgDisconnect;
                commandHandler.sendMessageDelayed(message, 1000);
            }
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * Calls the base release() before the default unbind handling.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        release();

        return super.onUnbind(intent);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * messages posted from GATT callbacks and timer threads run there one at a time.
     */
    private Handler commandHandler = new CommandHandler();

    /**
     * Every exception thrown while handling a message is caught and dropped, so a failing step
     * ends that message with no further action.
     */
    public class CommandHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Discovery starts only if the link is still in Connecting. disconnectTask acts as
                // a discovery timeout and is cancelled in onServicesDiscovered on success.
                if(msg.what ==  msgDiscoverServices) {
                    if(state == ConnectionState.Connecting) {
                        bluetoothGatt.discoverServices();

                        if(connectTimeoutMs > 0) {
                            disconnectTimer.schedule(disconnectTask, connectTimeoutMs);
                        }
                    }
                } else if(msg.what ==  msgEnableNotifications) {
                    List<BluetoothGattService> gattServices = getGattServices();

                    // For the reader service, both CHAR_202 and CHAR_201 are switched on or off
                    // according to arg1; each setNotifyNow queues its own descriptor write, and
                    // the queue sends them one after another.
                    for(BluetoothGattService gattService : gattServices) {
                        if(serviceUuid.equals(gattService.getUuid())) {
                            BluetoothGattCharacteristic notifyCharacteristic = gattService.getCharacteristic(ReaderConstants.CHAR_202_UUID);
                            if(notifyCharacteristic != null) {
                                if((notifyCharacteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                    setNotifyNow(notifyCharacteristic, (msg.arg1 > 0));
                                }
                            }

                            BluetoothGattCharacteristic statusCharacteristic = gattService.getCharacteristic(ReaderConstants.CHAR_201_UUID);
                            if(statusCharacteristic != null) {
                                if((statusCharacteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                    setNotifyNow(statusCharacteristic, (msg.arg1 > 0));
                                }
                            }
                        }
                    }
                } else if(msg.what == msgDisconnect) {
                    // Clears all bonding and reconnect flags; the final Disconnected state is
                    // reported later by onConnectionStateChange after the GATT disconnect
                    // completes.
                    bonding = false;
                    reconnectScheduled = false;
                    bondRequested = false;
                    if(state == ConnectionState.Disconnected) {
                        return;
                    }

                    setState(ConnectionState.Disconnecting);
                    disconnectGatt();
                } else if(msg.what == msgConnectRetry) {
                    // Clears only bonding and keeps bondRequested, which is what turns the
                    // disconnect that follows into a scheduled reconnect.
                    bonding = false;

                    if(state == ConnectionState.Disconnected) {
                        return;
                    }

                    setState(ConnectionState.Disconnecting);
                    disconnectGatt();
                } else if(msg.what == msgReconnect) {
                    // reconnect goes straight to connectDevice and skips the Disconnected check
                    // that connect() makes.
                    reconnectScheduled = false;

                    reconnect();
                }
            } catch(Exception ex) {

            }
        }
    }

    // header: compression type, then big-endian full length, then payload
    private void handleIncomingPacket(byte[] packet) {
        // Both stay 0 when the packet has fewer than 3 bytes, so nothing is decoded and
        // pendingData stays null.
        byte compressionLevel=0;
        int fullLength=0;

        // Example: {1, 0x00, 0x05, 'A', 'A', 4, 'B'} gives type 1 and fullLength 5; the 4-byte
        // body is run-length decoded to AAAAB.
        if(packet != null && packet.length>2)
        {
            compressionLevel = packet[0];
            fullLength = (0xFF & (int)packet[1])<<8;
            fullLength += (0xFF & (int)packet[2]);
            // A zero length field skips decoding even when body bytes follow.
            if(fullLength >0)
            {
                byte[] buffer;
                int bufferlen=0;

                bufferlen = packet.length - 3;
                if(bufferlen > 0)
                {
                    buffer = new byte[bufferlen];
                    System.arraycopy(packet,3,buffer,0, bufferlen);

                    // Types 0 and 2 pass the body through raw, types 1 and 3 are run-length
                    // decoded, and any other type leaves pendingData null so nothing is sent.
                    switch (compressionLevel)
                    {
                        case 0:
                        {
                            pendingData=buffer;
                            break;
                        }
                        case 1:
                        {
                            pendingData = unpackPayload(buffer, fullLength);
                            break;
                        }
                        case 2:
                        {
                            pendingData=buffer;
                            break;
                        }
                        case 3:
                        {
                            pendingData = unpackPayload(buffer, fullLength);
                            break;
                        }
                        default:
                            break;
                    }
                }

            }
        }

        // Also null when unpackRunLength returned null for a body whose decoded size is 0.
        if(pendingData != null) {
            // The handler receives its own array, and pendingData is cleared after posting.
            byte[] bytes = Arrays.copyOf(pendingData, pendingData.length);
            int len = bytes.length;

            if (handler != null) {
                Message msg = new Message();

                // Types 0 and 1 are posted as code 3, and types 2 and 3 as code 1.
                switch (compressionLevel) {
                    case 0: {
                        msg.what = 3;
                        break;
                    }
                    case 1: {
                        msg.what = 3;
                        break;
                    }
                    case 2: {
                        msg.what = 1;
                        break;
                    }
                    case 3: {
                        msg.what = 1;
                        break;
                    }
                }

                msg.obj = bytes;
                handler.sendMessage(msg);
            }

            pendingData = null;
        }

    }

    /**
     * Each waiter whose lock is non-null parses the same response, and every non-null response is
     * then also posted to the client handler.
     */
    private void dispatchResponse(byte[] response) {
        if(response == null) {
            return;
        }

        // Matches a 6-byte-or-longer reply shaped 00 xx 01 01 00 vv and takes vv as a signed byte;
        // for example vv = 0xC4 gives rssiValue -60. Without a match nothing is notified, so
        // getTimestamp waits the full 2 s.
        if(rssiWaitLock != null) {
            if(response.length >= 6) {
                if(response[0] == 0x00 && response[2] == 0x01 && response[3] == 0x01 && response[4] == 0x0) {
                    rssiValue = response[5];

                    synchronized (rssiWaitLock) {
                        rssiWaitLock.notifyAll();
                    }
                }
            }
        }

        // length-prefixed text value after a 00H status byte
        if(firmwareWaitLock != null) {
            // Example: {0x00, 0x03, '1', '.', '2'} gives len 3 and the text "1.2". A declared
            // length longer than the remaining bytes yields an empty string.
            if(response.length >= 2) {
                if(response[0] == 0x00) {
                    int len = 0xFF & response[1];

                        if (response.length - 2 >= len) {
                            byte[] value = new byte[len];
                            System.arraycopy(response,2, value, 0, len);

                            firmwareVersion = TlvUtils.toAsciiRange(value, 0, len);
                        } else {
                            firmwareVersion = "";
                        }
                }
            }

            // Unlike the RSSI check, this notify runs for any response while the lock is set, so a
            // response that does not match ends the wait with firmwareVersion still empty.
            synchronized (firmwareWaitLock) {
                firmwareWaitLock.notifyAll();
            }
        }

        // Same format and notify rule, filling serialNumber for getPassword.
        if(serialWaitLock != null) {
            if(response.length >= 2) {
                if(response[0] == 0x00) {
                    int len = 0xFF & response[1];

                        if (response.length - 2 >= len) {
                            byte[] value = new byte[len];
                            System.arraycopy(response,2, value, 0, len);

                            serialNumber = TlvUtils.toAsciiRange(value, 0, len);
                        } else {
                            serialNumber = "";
                        }
                }
            }

            synchronized (serialWaitLock) {
                serialWaitLock.notifyAll();
            }
        }

        // Same format and notify rule, filling modelName for getSerial.
        if(modelWaitLock != null) {
                if(response.length >= 2) {
                    if(response[0] == 0x00) {
                        int len = 0xFF & response[1];

                            if (response.length - 2 >= len) {
                                byte[] value = new byte[len];
                                System.arraycopy(response,2, value, 0, len);

                                modelName = TlvUtils.toAsciiRange(value, 0, len);
                            } else {
                                modelName = "";
                            }
                    }
                }

                synchronized (modelWaitLock) {
                    modelWaitLock.notifyAll();
                }
            }

        {
            // Responses already consumed by a waiter are still forwarded as code 2.
            byte[] bytes = Arrays.copyOf(response, response.length);
            int len = bytes.length;

            if (handler != null) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = bytes;
                handler.sendMessage(msg);
            }
        }
        return;
    }

    /**
     * A byte that appears twice in a row followed by a count byte stands for that byte repeated
     * count times, from 0 to 255; for example {7, 7, 3, 9} decodes to 7 7 7 9. Returns null when
     * the total decoded size is 0, including for empty input.
     */
    public final byte[] unpackRunLength(byte[] packet)
    {
        int i,j,k,count;
        byte[] unpacked;

        // The output size comes from countRunLength, which must take exactly the same branches as
        // this loop, or j would run past the array.
        count = countRunLength(packet);
        if(count <1)
        {
            return null;
        }
        unpacked = new byte[(int)count];
        j=0;
        for(i=0;i<packet.length;)
        {
            if(i+1 < packet.length)
            {
                if(packet[i]==packet[i+1]) // possible rle encoding
                {
                    if (i + 2 < packet.length) // check for count
                    {
                        // A count of 0 expands the pair to nothing.
                        for (k = 0; k < (0xFF & (int) packet[i + 2]); k++) {
                            unpacked[j] = packet[i];
                            j++;
                        }

                        i+=3;
                    }
                    else
                    {
                        // A matching pair at the very end with no count byte is copied literally,
                        // one byte per step.
                        unpacked[j] = packet[i];
                        i++;
                        j++;
                    }
                }
                else
                {
                    unpacked[j] = packet[i];
                    i++;
                    j++;
                }
            }
            else
            {
                unpacked[j] = packet[i];
                i++;
                j++;
            }
        }

        return unpacked;
    }

    public final byte[] unpackPayload(byte[] packet, int expectedLen)
    {
        byte[] unpacked;


        unpacked = unpackRunLength(packet);

        return unpacked;
    }


    /**
     * Mirrors unpackRunLength's walk and only sums output sizes; for example {7, 7, 3, 9} counts 3
     * + 1 = 4.
     */
    public final int countRunLength(byte[] packet)
    {
        int i;
        int count=0;

        for(i=0;i<packet.length;)
        {
            if(i+1 < packet.length)
            {
                if(packet[i]==packet[i+1]) // possible rle encoding
                {
                    if (i + 2 < packet.length) // check for count
                    {
                        count += (0xFF & (int) packet[i + 2]);

                        i+=3;
                    }
                    else
                    {
                        count++;
                        i++;
                    }
                }
                else
                {
                    count++;
                    i++;
                }
            }
            else
            {
                count++;
                i++;
            }
        }

        return count;
    }

    /**
     * Does nothing until connectDevice has found an adapter. The disconnect is asynchronous, and
     * its result arrives in onConnectionStateChange.
     */
    public void disconnectGatt() {
        if(bluetoothAdapter == null) {
            return;
        }

        if(bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public List<BluetoothGattService> getGattServices() {
        if(bluetoothGatt == null) {
            return null;
        }

        return bluetoothGatt.getServices();
    }

    /**
     * Needs a non-null bluetoothGatt; it returns null when the reader service was not discovered.
     */
    public final BluetoothGattService getService() {
        BluetoothGattService gattService = bluetoothGatt.getService(serviceUuid);

        return gattService;
    }

    /**
     * Byte 0 is a counter that starts at 0 and rises by one per fragment, and a fragment with
     * counter -1 (0xFF) ends the packet. For example [0,a,b], [1,c], [0xFF] delivers abc to
     * handleIncomingPacket. The joined packet is kept until the next counter-0 fragment.
     */
    public void receiveFragment(byte[] fragment) {
        int fragmentSize = fragment.length;
        if (fragmentSize > 0) {
            // first byte is packet counter
            byte packetCountByte = fragment[0];
            boolean dropPacket = false;

            if(fragmentSize < 1) {
                return;
            }

            // The end marker's other bytes are ignored, and a repeated marker delivers the same
            // packet again.
            if(packetCountByte == -1) {
                lastPacketCounter = packetCountByte;
                if(pendingPacket != null) {
                    handleIncomingPacket(pendingPacket);
                }
                return;
            }

            // Check if first packet
            if(packetCountByte == 0) {
                pendingPacket = null;
            } else {
                // Check if last packet missed
                if ((lastPacketCounter + 1) != packetCountByte) {
                    // The counter is promoted to int, so a sequence can run from 0 to 127; the
                    // next fragment, -128, is compared against 128 and counts as a gap.
                    dropPacket = true;
                }
            }
            // update counter
            lastPacketCounter = packetCountByte;

            // Each gap, and each later fragment until a new 0, posts another PACKET_ERROR; an end
            // marker arriving in that time delivers nothing because pendingPacket is null.
            if(dropPacket) {
                sendError(PacketErrorType.PACKET_ERROR);
                // discard this packet and skip its remaining fragments until the next first fragment
                pendingPacket = null;
                lastPacketCounter = -2;
            } else {
                // valid packet
                int dataLen = fragmentSize - 1; // minus packet counter
                // A counter-only fragment adds no data but still advances the counter.
                if(dataLen > 0) {
                    if (pendingPacket == null) {
                        pendingPacket = new byte[dataLen];
                        System.arraycopy(fragment, 1, pendingPacket, 0, dataLen);
                    } else { // expand the byte array
                        byte[] tempPacket = new byte[pendingPacket.length + dataLen];
                        System.arraycopy(pendingPacket, 0, tempPacket, 0, pendingPacket.length);
                        System.arraycopy(fragment, 1, tempPacket, pendingPacket.length, dataLen);

                        pendingPacket = tempPacket;
                    }
                }
            }
        }
    }

    /**
     * Returns false when there is no adapter or GATT, or when the stack refuses to start the
     * write; the caller then leaves the request queued.
     */
    public final boolean writeCharacteristicNow(BluetoothGattCharacteristic characteristic) {
        boolean success = false;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
        } else {
            success = bluetoothGatt.writeCharacteristic(characteristic);
        }

        return success;
    }

    public final boolean readCharacteristicNow(BluetoothGattCharacteristic characteristic) {
        boolean success = false;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
        } else {
            success = bluetoothGatt.readCharacteristic(characteristic);
        }

        return success;
    }

    /**
     * Only queues the request; whether it starts now depends on what is already in flight.
     */
    public final void enqueueCharacteristicWrite(BluetoothGattCharacteristic characteristic) {
        CharacteristicRequest request = new CharacteristicRequest();
        request.write = true;
        request.characteristic = characteristic;
        request.value = characteristic.getValue();

        writeLock.lock();
        try {
            pendingWrites.add(request);
        } finally {
            writeLock.unlock();
        }

        startNextOperation();
    }

    /**
     * Reads carry no value; the result arrives in onCharacteristicRead.
     */
    public final void enqueueCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        CharacteristicRequest request = new CharacteristicRequest();
        request.write = false;
        request.characteristic = characteristic;

        writeLock.lock();
        try {
            pendingReads.add(request);
        } finally {
            writeLock.unlock();
        }

        startNextOperation();
    }

    /*
        if queue empty, add operation and start new new operation
        if operation in process, add operation
        if operation completes, start next operation
    */
    public final boolean startNextCharacteristicOp() {
        boolean started = false;

        writeLock.lock();

        try {
            // Nothing starts while any characteristic or descriptor operation is in flight; the
            // completion callbacks call startNextOperation to resume.
            int pendingCount = inFlightWrites.size() + inFlightDescriptors.size();
            int pendingReads = MTBLEService.this.pendingReads.size();
            int pendingWrites = MTBLEService.this.pendingWrites.size();

            if(pendingCount == 0) {
                if (pendingReads > 0) {
                    CharacteristicRequest request = MTBLEService.this.pendingReads.peek();

                    if (request.write) {
                        request.characteristic.setValue(request.value);
                        started = writeCharacteristicNow(request.characteristic);
                    } else {
                        started = readCharacteristicNow(request.characteristic);
                    }

                    // A refused request stays at the head of its queue and no retry is scheduled;
                    // the next enqueue or completion tries again. The early return still runs the
                    // finally block that unlocks.
                    if (!started) {
                        return started;
                    }

                    // A request is moved to in-flight only after the stack has accepted it.
                    request = MTBLEService.this.pendingReads.remove();

                    inFlightWrites.add(request);

                } else if (pendingWrites > 0) {
                    CharacteristicRequest request = MTBLEService.this.pendingWrites.peek();

                    if (request.write) {
                        request.characteristic.setValue(request.value);
                        started = writeCharacteristicNow(request.characteristic);
                    } else {
                        started = readCharacteristicNow(request.characteristic);
                    }

                    if (!started) {
                        return started;
                    }

                    request = MTBLEService.this.pendingWrites.remove();

                    inFlightWrites.add(request);
                }
            }
        } finally {
            writeLock.unlock();
        }

        return started;
    }

    /**
     * Returns the result of the local notification switch only; the descriptor write is queued and
     * finishes later in onDescriptorWrite.
     */
    public final boolean setNotifyNow(BluetoothGattCharacteristic characteristic, boolean enable) {
        boolean success = false;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
        } else {
            success = bluetoothGatt.setCharacteristicNotification(characteristic, enable);
            if(success) {
                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

                if(descriptors.size() > 0) {
                    // The descriptor at index 0 is used as the configuration descriptor: 01 00
                    // enables notifications and 00 00 disables them.
                    BluetoothGattDescriptor cccd = descriptors.get(0);

                    if (enable) {
                        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        cccd.setValue(new byte[2]);
                    }

                    enqueueDescriptorWrite(cccd);
                }
            }
        }

        return success;
    }

    public final boolean readDescriptorNow(BluetoothGattDescriptor descriptor) {
        boolean success = false;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
        } else {
            success = bluetoothGatt.readDescriptor(descriptor);
        }

        return success;
    }

    public final boolean writeDescriptorNow(BluetoothGattDescriptor descriptor) {
        boolean success = false;

        if (bluetoothAdapter == null || bluetoothGatt == null) {
        } else {
            success = bluetoothGatt.writeDescriptor(descriptor);
        }

        return success;
    }

    /**
     * The value written is whatever the descriptor holds when the request starts, not when it is
     * queued.
     */
    public final void enqueueDescriptorWrite(BluetoothGattDescriptor descriptor) {
        DescriptorRequest request = new DescriptorRequest();
        request.write = true;
        request.descriptor = descriptor; // set the descriptor

        writeLock.lock();
        try {
            pendingDescriptorWrites.add(request);
        } finally {
            writeLock.unlock();
        }

        startNextOperation();
    }

    /**
     * Uses the same idle rule as startNextCharacteristicOp, so the two paths never run operations
     * at the same time.
     */
    private boolean startNextDescriptorOp() {
        boolean started = false;

        writeLock.lock();

        try {
            int pendingCount = inFlightWrites.size() + inFlightDescriptors.size();
            int pendingDescriptors = pendingDescriptorWrites.size();

            if(pendingCount == 0) {
                if (pendingDescriptors > 0) {
                    DescriptorRequest request = pendingDescriptorWrites.peek();

                    if (request.write) {
                        started = writeDescriptorNow(request.descriptor);
                    } else {
                        started = readDescriptorNow(request.descriptor);
                    }

                    if (!started) {
                        return started;
                    }

                    request = pendingDescriptorWrites.remove();

                    inFlightDescriptors.add(request);
                }
            }
        } finally {
            writeLock.unlock();
        }
        return started;
    }

    /**
     * Characteristic requests are tried only when no descriptor request started. For example, the
     * two descriptor writes from enabling notifications both run before a queued command write.
     */
    private void startNextOperation() {
        if(!startNextDescriptorOp()) {
            startNextCharacteristicOp();
        }
    }

    /**
     * Android delivers these callbacks on a Bluetooth binder thread, not on commandHandler's
     * thread.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(android.bluetooth.BluetoothGatt gatt, int status,
                                            int newState) {
            // A cancelled Timer cannot be reused and a TimerTask can be scheduled only once, so
            // both are recreated on every state change so that later schedule calls work.
            disconnectTimer.cancel();
            disconnectTimer = new Timer();
            disconnectTask = new DisconnectingTask();

            if(newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothGatt = gatt;

                // flush queues
                pendingReads.clear();
                // Requests left over from an earlier link are dropped, so the new link starts with
                // empty queues.
                pendingWrites.clear();
                inFlightWrites.clear();
                pendingDescriptorWrites.clear();
                inFlightDescriptors.clear();

                pendingData = null;


                int bondState = gatt.getDevice().getBondState();

                // A bonded device goes on to service discovery 200 ms later through
                // commandHandler.
                if(bondState == BluetoothDevice.BOND_BONDED) {
                    if(connectTimer != null)
                    {
                        connectTimer.cancel();
                    }

                    setState(ConnectionState.Connecting);

                    Message message = new Message();
                    message.what = msgDiscoverServices;
                    commandHandler.sendMessageDelayed(message, 200);
                } else if (bondingEnabled && bondState == BluetoothDevice.BOND_NONE) {
                    // An unbonded device is bonded first and services are not discovered on this
                    // link. The bond receiver's msgConnectRetry then drops the link; with
                    // autoReconnect on, bondRequested makes the drop reconnect, and otherwise the
                    // drop ends in teardown.
                    setState(ConnectionState.Connecting);
                    bonding = true;

                    registerBondReceiver();
                    gatt.getDevice().createBond();

                } else {
                    // The only remaining bond state is bonding, and ConnectTimeoutTask tears the
                    // link down if it does not finish within bondTimeoutMs.
                    if (connectTimer != null && bondTimeoutMs > 0) {
                        try {
                            connectTimer.cancel();
                            connectTimer = new Timer();
                            connectTimeoutTask = new ConnectTimeoutTask();
                            connectTimer.schedule(connectTimeoutTask, bondTimeoutMs);
                        } catch (Exception ex) {

                        }
                    }
                }
            } else {
                if(newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // flush pending messages
                    commandHandler.removeMessages(msgDiscoverServices);
                    // Pending setup steps are removed, but queued msgDisconnect and
                    // msgConnectRetry messages stay.
                    commandHandler.removeMessages(msgEnableNotifications);
                    commandHandler.removeMessages(msgReconnect);

                    if (connectTimer != null) {
                        connectTimer.cancel();
                    }

                    // Final teardown: queues emptied, bond receiver removed, Disconnected reported
                    // and the GATT client closed.
                    if(!bondRequested) {
                        // flush queues
                        pendingReads.clear();
                        pendingWrites.clear();
                        inFlightWrites.clear();
                        pendingDescriptorWrites.clear();
                        inFlightDescriptors.clear();

                        unregisterBondReceiver();

                        setState(ConnectionState.Disconnected);

                        bluetoothGatt.close();

                        userDisconnect = false;

                    } else {
                        // Bond-driven drop: the client is closed and reconnect runs after 2 s,
                        // with disconnectTask armed as a timeout for that attempt.
                        unregisterBondReceiver();

                        bluetoothGatt.close();

                        Message message = new Message();
                        message.what = msgReconnect;
                        commandHandler.sendMessageDelayed(message, 2000);

                        if (connectTimeoutMs > 0 && disconnectTimer != null) {
                            try {
                                disconnectTimer.schedule(disconnectTask, connectTimeoutMs);
                            } catch (Exception ex) {

                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // On a failed discovery the disconnect timer stays armed, so the timeout ends the
            // attempt.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                disconnectTimer.cancel();

                int bondState = gatt.getDevice().getBondState();

                if(bondState == BluetoothDevice.BOND_BONDED) {
                    pairingFailed = false;
                    requestNotifications(true);
                } else if(bondState == BluetoothDevice.BOND_NONE && bonding) {
                    // Notifications are also enabled while an unbonded device is bonding.
                    requestNotifications(true);
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            // The head request is removed before the value is handled, so the next operation
            // starts even when the read failed.
            boolean completed = false;

            writeLock.lock();
            try {
                if(inFlightWrites.size() > 0) {
                    CharacteristicRequest request = inFlightWrites.peek();

                    // be sure first in queue is the expected read op
                    if (request != null && !request.write && request.characteristic.getUuid() == characteristic.getUuid()) {
                        /* completed request */
                        inFlightWrites.remove();
                        completed = true;
                    }
                }
            } finally {
                writeLock.unlock();
            }

            if (completed) {
                startNextOperation();
            }

            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }

            try {
                byte[] bytes = characteristic.getValue();

                // A CHAR_201 read carries a whole packet and skips fragment handling, while
                // CHAR_200 reads are command responses. Any exception while handling them posts
                // PACKET_ERROR.
                if (ReaderConstants.CHAR_201_UUID.equals(characteristic.getUuid())) {
                    handleIncomingPacket(bytes);
                } else if (ReaderConstants.CHAR_200_UUID.equals(characteristic.getUuid())) {
                    dispatchResponse(bytes);
                }
            } catch (Exception ex) {
                sendError(PacketErrorType.PACKET_ERROR);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A write callback only removes a matching head request; the write's status is not
            // checked.
            boolean completed = false;

            writeLock.lock();
            try {
                if(inFlightWrites.size() > 0) {
                    CharacteristicRequest request = inFlightWrites.peek();

                    // be sure first in queue is the expected write op
                    if (request != null && request.write && request.characteristic.getUuid() == characteristic.getUuid()) {
                        /* completed request */
                        inFlightWrites.remove();
                        completed = true;
                    }
                }
            } finally {
                writeLock.unlock();
            }

            if (completed) {
                startNextOperation();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Empty values are ignored on both characteristics.
            if(ReaderConstants.CHAR_201_UUID.equals(characteristic.getUuid())) {
                byte[] bytes = characteristic.getValue();

                if(bytes.length > 0) {
                    receiveFragment(bytes);
                }

            } else if(ReaderConstants.CHAR_202_UUID.equals(characteristic.getUuid())) {
                byte[] bytes = characteristic.getValue();

                if(bytes.length > 0) {
                    handleNotification(bytes);
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            boolean completed = false;

            writeLock.lock();
            try {
                if(inFlightDescriptors.size() > 0) {
                    DescriptorRequest request = inFlightDescriptors.peek();

                    // be sure first in queue is the expected read op
                    if (!request.write && request.descriptor.getUuid() == descriptor.getUuid()) {
                        /* completed request */
                        inFlightDescriptors.remove();
                        completed = true;
                    }
                }
            } finally {
                writeLock.unlock();
            }

            if (completed) {
                startNextOperation();
            }
        }

        @Override
        public void onDescriptorWrite(android.bluetooth.BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // A successful descriptor write finishes the connect sequence unless bonding is in
            // progress. With notifications, this runs for each of the two writes, so Connected is
            // reported after the first one.
            if(status == BluetoothGatt.GATT_SUCCESS) {
                if(!bonding) {
                    // A disconnect() requested during an auto-reconnect is carried out here, after
                    // setup has finished.
                    if (autoReconnect && userDisconnect) {
                        setState(ConnectionState.Disconnecting);

                        Message message = new Message();
                        message.what = msgDisconnect;
                        commandHandler.sendMessageDelayed(message, 1000);
                    } else {
                        setState(ConnectionState.Connected);
                        lastPacketCounter = -1;
                    }

                    bondRequested = false;
                }
            }

            // Failed writes also remove the head request so the queue keeps moving.
            boolean completed = false;

            writeLock.lock();
            try {
                if (inFlightDescriptors.size() > 0) {
                    DescriptorRequest request = inFlightDescriptors.peek();

                    // be sure first in queue is the expected write op
                    if (request.write && request.descriptor.getUuid() == descriptor.getUuid()) {
                        /* completed request */
                        inFlightDescriptors.remove();
                        completed = true;
                    }
                }
            } finally {
                writeLock.unlock();
            }

            if (completed) {
                startNextOperation();
            }
        }
    };

    /**
     * Bytes 2 and 3 hold a little-endian length, unlike the big-endian length in
     * handleIncomingPacket. For example {0x00, x, 0x10, 0x00} gives 16 and reads CHAR_200, while a
     * nonzero first byte reads CHAR_201. A length of 0 reads nothing.
     */
    public void handleNotification(byte[] packet) {
        int packetLen = packet.length;

        if (packetLen > 0) {
            lastReceivedPacket = Arrays.copyOf(packet, packet.length);

            if(packetLen >= 4) {
                int payloadLen = 0xFF & (int)packet[3];
                payloadLen = payloadLen << 8;
                payloadLen += (0xFF & (int)packet[2]);

                if(payloadLen > 0) {
                    if (packet[0] == 0x00) {
                        requestReadData();
                    } else {
                        requestReadNotify();
                    }
                }
            }
        }
    }

    /**
     * Splits data into chunks of at most 65 bytes, so 150 bytes go out as 65, 65 and 20. Returns
     * the last chunk's result, and false for empty data.
     */
    public boolean sendData(byte[] data) {
        boolean success = false;
        int offset = 0;
        int max = 65;

        while(offset < data.length) {
            int len = data.length - offset;

            if(len > max) {
                len = max;
            }

            byte[] packet = Arrays.copyOfRange(data, offset, offset + len);

            offset += len;

            // Each chunk becomes its own queued request with its value captured, so the shared
            // characteristic can be reused for the next chunk at once.
            success = writeChunk(packet);
        }

        return success;
    }

    public void writeCharacteristic(byte[] data) {
        BluetoothGattService service = getService();

        if(service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(ReaderConstants.CHAR_200_UUID);

            // Uses write with response, so onCharacteristicWrite advances the queue.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);

            enqueueCharacteristicWrite(characteristic);
        }
    }

    /**
     * true means the chunk was queued, not that it was sent.
     */
    public boolean writeChunk(byte[] data) {
        boolean success = false;

        BluetoothGattService service = getService();

        if(service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(ReaderConstants.CHAR_200_UUID);

            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);

            enqueueCharacteristicWrite(characteristic);
            success = true;
        }

        return success;
    }

    public void writeWithoutResponse(byte[] data) {
        BluetoothGattService service = getService();

        if(service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(ReaderConstants.CHAR_203_UUID);

            // Still goes through the same queue as the other writes.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(data);

            enqueueCharacteristicWrite(characteristic);
        }
    }

    /**
     * Needs a connected GATT with the reader service discovered; the read result goes to
     * dispatchResponse.
     */
    public void requestReadData() {
        BluetoothGattService service = getService();
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(ReaderConstants.CHAR_200_UUID);

        enqueueCharacteristicRead(characteristic);
    }

    /**
     * The read result is decoded as a whole packet by handleIncomingPacket.
     */
    public void requestReadNotify() {
        BluetoothGattService service = getService();
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(ReaderConstants.CHAR_201_UUID);

        enqueueCharacteristicRead(characteristic);
    }

    /**
     * Posted to the client handler as code 4, with the error type as obj.
     */
    public void sendError(PacketErrorType packetError) {
        if(handler != null) {
            Message msg = new Message();

            msg.what = 4;
            msg.obj = packetError;

            handler.sendMessage(msg);
        }
    }

    /**
     * true only means the step was scheduled 200 ms later on commandHandler.
     */
    public boolean requestNotifications(boolean enable) {
        boolean success = false;

        if (bluetoothGatt != null) {
            Message message = new Message();
            message.what = msgEnableNotifications;
            message.arg1 = (enable ? 1 : 0);

            commandHandler.sendMessageDelayed(message, 200);

            success = true;
        }

        return success;
    }

    public class ConnectTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread and hands the actual teardown to commandHandler after
            // 1 s.
            setState(ConnectionState.Disconnected);

            Message message = new Message();
            message.what = msgDisconnect;
            commandHandler.sendMessageDelayed(message, 1000);
        }

    }

    public class DisconnectingTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread; used as the timeout for discovery and for bond
            // reconnects.
            setState(ConnectionState.Disconnecting);

            Message message = new Message();
            message.what = msgDisconnect;
            commandHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Cancelled and recreated in onConnectionStateChange; each Timer runs its tasks on its own
     * thread.
     */
    private Timer disconnectTimer = new Timer();
    private Timer connectTimer = new Timer();

    private ConnectTimeoutTask connectTimeoutTask = new ConnectTimeoutTask();
    private DisconnectingTask disconnectTask = new DisconnectingTask();

    /**
     * Called only when bonding starts.
     */
    public void registerBondReceiver() {
        if(!bondReceiverRegistered) {
            bondReceiverRegistered = true;

            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            registerReceiver(bondStateReceiver, filter);
        }
    }

    public void unregisterBondReceiver() {
        if(bondReceiverRegistered) {
            bondReceiverRegistered = false;

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which the flag avoids.
            unregisterReceiver(bondStateReceiver);
        }
    }

    public void reconnect() {
        connectDevice();
    }

    /**
     * Checks each step in order (manager, adapter, address, device) and reports Disconnected as
     * soon as one is missing.
     */
    public void connectDevice() {
        setState(ConnectionState.Connecting);

        if(bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

            if(bluetoothManager == null) {
                setState(ConnectionState.Disconnected);
                return;
            }
        }

        bluetoothAdapter = bluetoothManager.getAdapter();

        if(bluetoothAdapter == null) {
            setState(ConnectionState.Disconnected);
            return;
        }

        if(address == null) {
            setState(ConnectionState.Disconnected);
            return;
        }

        // Closes the previous client only when reconnecting to the same address.
        if(lastDeviceAddress != null && bluetoothGatt != null) {
            if(address.equals(lastDeviceAddress)) {
                bluetoothGatt.close();

                bluetoothGatt = null;
            }
        }

        connectAttempts = 0;
        pairingFailed = false;

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            setState(ConnectionState.Disconnected);
            return;
        }

        // Clears the flag before a new connect so the bonding path can register the receiver
        // again.
        bondReceiverRegistered = false;
        // autoConnect false asks for a direct connection; progress is reported to gattCallback.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);

        // If no client object is created, the usual 1 s disconnect message runs.
        if(bluetoothGatt == null) {
            setState(ConnectionState.Disconnecting);

            Message message = new Message();
            message.what = msgDisconnect;
            commandHandler.sendMessageDelayed(message, 1000);
        }

        // Recorded even when connectGatt returned null.
        lastDeviceAddress = address;
    }

    @Override
    public void connect() {
        // Ignored unless the state is Disconnected.
        if(state != ConnectionState.Disconnected) {
            return;
        }

        userDisconnect = false;

        connectDevice();
    }

    @Override
    public void disconnect() {
        userDisconnect = true;

        // While a bond-driven reconnect is pending, only the flag is recorded; with autoReconnect,
        // onDescriptorWrite acts on it once setup finishes.
        if(bondRequested) {
            return;
        }

        if(state == ConnectionState.Disconnected) {
            return;
        }

        disconnectGatt();
    }

    public void handlePacket(byte[] packet) {

    }

    /**
     * Blocks the caller for up to 2 s, plus appendData's 500 ms pause. If no matching reply
     * arrives it returns ReaderConstants.NO_TIMEOUT.
     */
    @Override
    public long getTimestamp() {
        long timestamp = ReaderConstants.NO_TIMEOUT;
            if (state == ConnectionState.Connected)
            {
                rssiWaitLock = new Object();
                rssiValue = ReaderConstants.NO_TIMEOUT;

                synchronized (rssiWaitLock)
                {
                    try
                    {
                        // The command is sent while this thread holds the monitor. A reply that
                        // arrives early blocks at dispatchResponse's synchronized block until
                        // wait() releases the monitor, so its notifyAll is not lost.
                        appendData(ReaderConstants.COMMAND_TAG_B);

                        rssiWaitLock.wait(2000); //wait 2 seconds
                    } catch (InterruptedException e)
                    {
                        //error
                    }
                }
                timestamp = rssiValue;
                rssiWaitLock = null;
            }
            return timestamp;
        }

    /**
     * Same wait pattern; returns "" when no reply arrives within 2 s.
     */
    @Override
    public String getDeviceName() {
        String version = "";
            if (state == ConnectionState.Connected)
            {
                firmwareWaitLock = new Object();
                firmwareVersion = "";

                synchronized (firmwareWaitLock)
                {
                    try
                    {

                        appendData(ReaderConstants.COMMAND_TAG_C);

                        firmwareWaitLock.wait(2000); //wait 2 seconds
                    } catch (InterruptedException e)
                    {
                        //error
                    }
                }
                version = firmwareVersion;
                firmwareWaitLock = null;
            }
            return version;
        }
    /**
     * Uses the model lock and modelName, sending COMMAND_POLL.
     */
    @Override
    public String getSerial() {
        String serial = "";
        if (state == ConnectionState.Connected)
        {
            modelWaitLock = new Object();
            modelName = "";

            synchronized (modelWaitLock)
            {
                try
                {
                    appendData(ReaderConstants.COMMAND_POLL);

                    modelWaitLock.wait(2000); //wait 2 seconds
                } catch (InterruptedException e)
                {
                    //error
                }
            }
            serial = modelName;
            modelWaitLock = null;
        }
        return serial;
    }
    /**
     * Uses the serial lock and serialNumber, sending COMMAND_RESET.
     */
    @Override
    public String getPassword() {
        String password = "";
        if (state == ConnectionState.Connected)
        {
            serialWaitLock = new Object();
            serialNumber = "";

            synchronized (serialWaitLock)
            {
                try
                {
                    appendData(ReaderConstants.COMMAND_RESET);

                    serialWaitLock.wait(2000); //wait 2 seconds
                } catch (InterruptedException e)
                {
                    //error
                }
            }
            password = serialNumber;
            serialWaitLock = null;
        }
        return password;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void setState(int stateCode) {
        connectTimeoutMs = stateCode;
    }

    /**
     * Ignored unless the state is Disconnected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if(state != ConnectionState.Disconnected) {
            return;
        }

        autoReconnect = enabled;
    }

    /**
     * The copy keeps later changes by the caller out of the request. commandLock lets one caller
     * at a time queue a command, and the 500 ms sleep spaces consecutive commands.
     */
    @Override
    public void appendData(byte[] data) {
        byte[] copy = data.clone();
        commandLock.lock();
        try {
            writeCharacteristic(copy);
            try {
                Thread.sleep(500);
            } catch (Exception ex) {

            }
        } finally {
            commandLock.unlock();
        }

    }

    @Override
    public boolean isComplete() {
        return true;
    }
    }
