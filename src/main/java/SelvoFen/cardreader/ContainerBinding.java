/*
 * Connects an app-side Handler to a card reader reached through one of four Android services.
 * connect binds the service chosen by connectionType. Its ServiceConnection stores the bound
 * reader in cardReader and opens the ReaderSession with callbackHandler, so transport events come
 * back through MessageCallback and are relayed to eventHandler under fixed what codes.
 * sendCommand, sendString and sendMessage each set one busy flag under rwLock and arm a 5000 ms
 * timeout; replies handled by deliverData or sendResponse, a failed write, or the timeout clear
 * the flags. Most card field getters read the last delivered DataFrame and return "" when none has
 * arrived.
 */
package SelvoFen.cardreader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.syvivia.mobile.android.mtlib.MTAudioService;
import com.syvivia.mobile.android.mtlib.MTBLEService;
import com.syvivia.mobile.android.mtlib.MTBTHService;

import java.util.Objects;

import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ContainerBinding implements MsrProtocol, ReaderApi {
    public Context context;
    /**
     * Receives every relayed message: what 0 carries a ReaderStatus, 1 a DataState, 2 a DataFrame,
     * 3 hex card data, and 200 to 206 command replies built by parseResponse and sendResponse.
     */
    public Handler eventHandler;
    /**
     * Created in the constructor but opened only when a service connects; sendFrames and
     * sendMessage write through it, and disconnect closes it.
     */
    public ReaderSession transport;
    /**
     * Handed to transport.open so that transport events are dispatched by MessageCallback on the
     * looper of the thread that built this object.
     */
    public Handler callbackHandler;

    /**
     * Chooses which service connect binds and which connection unbindCurrent releases; it must be
     * set through setConnectionType before connect, because a switch on a null enum throws
     * NullPointerException.
     */
    public TransportType connectionType;
    /**
     * The currently bound service seen through Transport; set in each onServiceConnected and
     * cleared on service disconnect and by disconnect.
     */
    public Transport cardReader;

    public MTAudioService audioService;
    public MTBLEService bleService;
    public MTBTHService bthService;
    public MsrUsbDevice usbService;

    /**
     * Passed to setName on BLE, Bluetooth and USB readers when their service connects; the audio
     * path does not use it.
     */
    public String deviceAddress;
    /**
     * Passed to transport.open. The BLE and USB connections overwrite it, while Audio and
     * Bluetooth use whatever value it already holds, which is 0 until a BLE or USB connection has
     * set it.
     */
    public int modeCode;
    /**
     * Data format handed to transport.open, fixed per transport: SCRA_TLV for Audio, SCRA_HID for
     * BLE and USB, SCRA_ASC for Bluetooth.
     */
    public CardDataFormat readerState;
    /**
     * enabled and timeoutMs are pushed only to the BLE reader, through setEnabled and setState;
     * the command timeout uses TIMEOUT_MS instead of timeoutMs.
     */
    public boolean enabled = false;
    public int timeoutMs = 5000;

    /**
     * Last DataFrame received from the transport; applyDataSource replaces it, and nothing here
     * clears it.
     */
    public DataFrame dataSource;
    /**
     * Records only the BLE binding; USB, Bluetooth and Audio binds do not update it.
     */
    public boolean bound = false;

    /**
     * Guards sending, waiting and receiving; the two expect flags below are read and written
     * without it.
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final Lock readLock = rwLock.readLock();
    public final Lock writeLock = rwLock.writeLock();

    /**
     * sendMessage sets sending, sendString sets waiting, sendCommand sets receiving, and any one
     * of them makes isBusy true; receiving also decides whether sendResponse posts a reply raw or
     * as hex.
     */
    public boolean sending = false;
    public boolean waiting = false;
    public boolean receiving = false;
    /**
     * Set while a connect probe is outstanding, so that the held-back Connected status is posted
     * on the first reply or when the timeout fires.
     */
    public boolean expectUsbReply = false;
    public boolean expectBleReply = false;

    /**
     * Delay before the task built in scheduleTimeout clears the busy flags.
     */
    public static final long TIMEOUT_MS = 5000L;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the timeout task runs
     * on that thread, and constructing on a thread without a Looper throws.
     */
    public Handler timeoutHandler = new Handler();
    public Runnable timeoutTask = null;

    /**
     * Return codes of the send methods; sendString compares its result against the literal 9,
     * which is STATUS_ERROR.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 9;
    public static final int STATUS_BUSY = 15;

    public static final String TAG = "v";
    public static String VERSION = "100.16";

    public ContainerBinding(Context context, Handler eventHandler) {
        this.context = context;
        this.eventHandler = eventHandler;
        this.callbackHandler = new Handler(new MessageCallback());
        this.transport = new ReaderSession();
    }

    /**
     * Casts the binder to the audio service's binder type, takes the service from it, and opens
     * the session in SCRA_TLV format with the current modeCode.
     */
    public final ServiceConnection audioConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            getTag();
            ContainerBinding.this.audioService = ((MTAudioService.a) service).a();
            ContainerBinding.this.cardReader = ContainerBinding.this.audioService;
            ContainerBinding.this.readerState = CardDataFormat.SCRA_TLV;
            if (ContainerBinding.this.transport != null && ContainerBinding.this.cardReader != null) {
                ContainerBinding.this.transport.open(ContainerBinding.this.callbackHandler,
                        ContainerBinding.this.cardReader, ContainerBinding.this.readerState,
                        ContainerBinding.this.modeCode);
                ContainerBinding.this.transport.isOpen();
            }
        }

        // Only drops the references; the session stays open and no status is posted to
        // eventHandler.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            getTag();
            ContainerBinding.this.audioService = null;
            ContainerBinding.this.cardReader = null;
        }
    };

    public final ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            getTag();
            // Before the session opens, the BLE reader gets the timeout, the enabled flag and the
            // device name, plus a characteristic UUID that differs for BLEEMV and plain BLE.
            ContainerBinding.this.bleService = ((MTBLEService.d) service).a();
            ContainerBinding.this.cardReader = ContainerBinding.this.bleService;
            ContainerBinding.this.cardReader.setState(ContainerBinding.this.timeoutMs);
            ContainerBinding.this.cardReader.setEnabled(ContainerBinding.this.enabled);
            ContainerBinding.this.cardReader.setName(ContainerBinding.this.deviceAddress);
            if (ContainerBinding.this.connectionType == TransportType.BLEEMV) {
                ContainerBinding.this.cardReader.setUuid(ReaderConstants.CHAR_NOTIFY_UUID);
            } else {
                ContainerBinding.this.cardReader.setUuid(ReaderConstants.CHAR_WRITE_UUID);
            }
            ContainerBinding.this.readerState = CardDataFormat.SCRA_HID;
            // Overwrites the shared modeCode, so a later Audio or Bluetooth connection opens with
            // this value.
            ContainerBinding.this.modeCode = 100;
            if (ContainerBinding.this.transport != null && ContainerBinding.this.cardReader != null) {
                ContainerBinding.this.transport.open(ContainerBinding.this.callbackHandler,
                        ContainerBinding.this.cardReader, ContainerBinding.this.readerState,
                        ContainerBinding.this.modeCode);
                ContainerBinding.this.transport.isOpen();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            getTag();
            ContainerBinding.this.bleService = null;
            ContainerBinding.this.cardReader = null;
        }
    };

    public final ServiceConnection bthConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            getTag();
            // The Bluetooth reader gets the device name and the SPP UUID, opens in SCRA_ASC, and
            // keeps the current modeCode.
            ContainerBinding.this.bthService = ((MTBTHService.a) service).a();
            ContainerBinding.this.cardReader = ContainerBinding.this.bthService;
            ContainerBinding.this.cardReader.setName(ContainerBinding.this.deviceAddress);
            ContainerBinding.this.cardReader.setUuid(ReaderConstants.SPP_UUID);
            ContainerBinding.this.readerState = CardDataFormat.SCRA_ASC;
            if (ContainerBinding.this.transport != null && ContainerBinding.this.cardReader != null) {
                ContainerBinding.this.transport.open(ContainerBinding.this.callbackHandler,
                        ContainerBinding.this.cardReader, ContainerBinding.this.readerState,
                        ContainerBinding.this.modeCode);
                ContainerBinding.this.transport.isOpen();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            getTag();
            ContainerBinding.this.bthService = null;
            ContainerBinding.this.cardReader = null;
        }
    };

    public final ServiceConnection usbConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            getTag();
            // The USB service is obtained through its LocalBinder; modeCode is then overwritten as
            // on the BLE path.
            ContainerBinding.this.usbService = ((MsrUsbDevice.LocalBinder) service).getService();
            ContainerBinding.this.cardReader = ContainerBinding.this.usbService;
            ContainerBinding.this.cardReader.setName(ContainerBinding.this.deviceAddress);
            ContainerBinding.this.readerState = CardDataFormat.SCRA_HID;
            ContainerBinding.this.modeCode = 337;
            if (ContainerBinding.this.transport != null && ContainerBinding.this.cardReader != null) {
                ContainerBinding.this.transport.open(ContainerBinding.this.callbackHandler,
                        ContainerBinding.this.cardReader, ContainerBinding.this.readerState,
                        ContainerBinding.this.modeCode);
                ContainerBinding.this.transport.isOpen();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            getTag();
            ContainerBinding.this.usbService = null;
            ContainerBinding.this.cardReader = null;
        }
    };

    /**
     * Sets waiting under the write lock and then restarts the timeout outside the lock.
     */
    public void setWaiting() {
        this.writeLock.lock();
        this.waiting = true;
        this.writeLock.unlock();
        scheduleTimeout();
    }

    /**
     * Keeps at most one timeout pending: the previous task is removed before a new one is posted,
     * so each mark restarts the full 5000 ms window. When the task runs it clears the busy flags;
     * if a connect probe is still pending, it clears both expect flags and posts Connected as what
     * 0, so the app learns of the connection even when the reader never answers the probe.
     */
    public void scheduleTimeout() {
        if (this.timeoutTask != null) {
            this.timeoutHandler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                ContainerBinding.this.resetState();
                if (ContainerBinding.this.expectUsbReply || ContainerBinding.this.expectBleReply) {
                    ContainerBinding.this.expectUsbReply = false;
                    ContainerBinding.this.expectBleReply = false;
                    if (ContainerBinding.this.eventHandler != null) {
                        ContainerBinding.this.eventHandler.sendMessage(
                                ContainerBinding.this.eventHandler.obtainMessage(0, ReaderStatus.Connected));
                    }
                }
            }
        };
        this.timeoutHandler.postDelayed(this.timeoutTask, TIMEOUT_MS);
    }

    /**
     * Called from resetState, so every path that clears the flags also stops the pending timer.
     */
    public void cancelTimeout() {
        if (this.timeoutTask != null) {
            this.timeoutHandler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
    }

    /**
     * Unbinds the service matching connectionType. Every exception is swallowed, including the
     * NullPointerException from a null connectionType and any error unbindService raises for a
     * connection that is not bound. Only the BLE branch checks and clears bound.
     */
    public void unbindCurrent() {
        try {
            switch (this.connectionType) {
                case BLE:
                case BLEEMV:
                    if (this.bleConnection != null && this.bound) {
                        this.context.unbindService(this.bleConnection);
                        this.bound = false;
                    }
                    break;
                case USB:
                    if (this.usbConnection == null) {
                        return;
                    } else {
                        this.context.unbindService(this.usbConnection);
                        return;
                    }
                case Bluetooth:
                    if (this.bthConnection == null) {
                        return;
                    } else {
                        this.context.unbindService(this.bthConnection);
                        return;
                    }
                case Audio:
                    if (this.audioConnection == null) {
                        return;
                    } else {
                        this.context.unbindService(this.audioConnection);
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Refuses with STATUS_BUSY while any flag is set. Otherwise it sets receiving before writing,
     * so the reply is later posted by sendResponse as raw bytes under what 205. A failed write
     * clears state at once instead of waiting for the timeout; on success the flags stay set until
     * a reply or the timeout.
     */
    public final int sendCommand(byte[] header, byte[] payload) {
        if (isBusy()) {
            return STATUS_BUSY;
        }
        markReceiving();
        int result = sendFrames(header, payload);
        if (result == STATUS_ERROR) {
            resetState();
        }
        return result;
    }

    /**
     * Negative values are ignored, and 0 is accepted.
     */
    public void setTimeout(int value) {
        if (value >= 0) {
            this.timeoutMs = value;
        }
    }

    /**
     * Entry point for transport messages with what 2.
     */
    public void setDataSource(DataFrame source) {
        applyDataSource(source);
    }

    /**
     * Relays a DataState from the transport to eventHandler as what 1 in a fresh Message.
     */
    public void postStatus(DataState state) {
        if (this.eventHandler != null) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = state;
            this.eventHandler.sendMessage(msg);
        }
    }

    /**
     * On Connected with a complete USB or BLE reader, a probe is sent and the Connected message is
     * held back. deliverData posts it when the first reply arrives; it is posted at once if the
     * probe cannot be written, or on timeout if no reply comes. Every other status is
     * forwarded immediately.
     */
    public void onConnectionChanged(ReaderStatus status) {
        if (status == ReaderStatus.Connected) {
            // Clears any command in flight so that the probe below is not refused by sendMessage
            // as busy.
            resetState();
            this.expectUsbReply = false;
            this.expectBleReply = false;
            // Only a reader that reports isComplete is probed; every other Connected is forwarded
            // at once.
            if (this.cardReader != null && this.cardReader.isComplete()) {
                if (this.connectionType == TransportType.USB) {
                    this.expectUsbReply = true;
                    // When the probe is written, the method returns without posting; deliverData
                    // or the timeout task posts Connected later.
                    if (sendMessage(ReaderConstants.COMMAND_HEX_F) == STATUS_OK) {
                        return;
                    }
                    // The probe could not be written, so the flag is cleared and Connected is
                    // posted below right away.
                    this.expectUsbReply = false;
                } else if (this.connectionType == TransportType.BLE || this.connectionType == TransportType.BLEEMV) {
                    this.expectBleReply = true;
                    if (sendMessage(ReaderConstants.COMMAND_HEX_G) == STATUS_OK) {
                        return;
                    }
                    this.expectBleReply = false;
                }
            }
        }
        if (this.eventHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = status;
            this.eventHandler.sendMessage(msg);
            // Disconnected is posted first and then the binding is released; both happen only when
            // eventHandler is set.
            if (status == ReaderStatus.Disconnected) {
                unbindCurrent();
            }
        }
    }

    /**
     * Always reports STATUS_OK whatever the connection or busy state.
     */
    @Override
    public int getStatus() {
        return STATUS_OK;
    }

    /**
     * Dispatches transport messages by what code 0 to 5 to the matching method and ignores other
     * codes. Exceptions, including ClassCastException when obj has an unexpected type, are
     * swallowed. Returning true marks every message as handled.
     */
    public class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 0:
                        ContainerBinding.this.onConnectionChanged((ReaderStatus) message.obj);
                        break;
                    case 1:
                        ContainerBinding.this.postStatus((DataState) message.obj);
                        break;
                    case 2:
                        ContainerBinding.this.setDataSource((DataFrame) message.obj);
                        break;
                    case 3:
                        ContainerBinding.this.handleDataFrame((byte[]) message.obj);
                        break;
                    case 4:
                        ContainerBinding.this.handleEventFrame((byte[]) message.obj);
                        break;
                    case 5:
                        ContainerBinding.this.handleRawData((byte[]) message.obj);
                        break;
                }
            } catch (Exception ex) {
            }
            return true;
        }
    }

    /**
     * Only stores the type; it takes effect at the next connect or unbindCurrent.
     */
    @Override
    public void setConnectionType(TransportType type) {
        this.connectionType = type;
    }

    /**
     * Sends the two-byte payload {high, low} with header CMD_3_2 through sendCommand, so the busy
     * check and framing apply.
     */
    @Override
    public int selectBlock(byte high, byte low) {
        byte[] payload = new byte[]{high, low};
        return sendCommand(ProtocolBytes.CMD_3_2, payload);
    }

    /**
     * Entry point for transport messages with what 5.
     */
    public void handleRawData(byte[] data) {
        sendResponse(data);
    }

    /**
     * Splits data into frames of at most 51 payload bytes, each led by 8 bytes: 73, the count
     * chunk+6, the offset as two big-endian bytes, the two header bytes, and the total length as
     * two big-endian bytes. Example: 120 bytes become chunks of 51, 51 and 18 at offsets 0, 51 and
     * 102, with frame[1] equal to 57, 57 and 24 and frame[6..7] equal to 0, 120. A header that is
     * not exactly 2 bytes returns STATUS_ERROR and nothing is written.
     */
    public final int sendFrames(byte[] header, byte[] data) {
        if (header != null && header.length == 2) {
            int totalLength = data != null ? data.length : 0;
            int offset = 0;
            // The totalLength == 0 test lets a null or empty payload still send one 8-byte frame
            // with frame[1] = 6; the break after that write ends the loop.
            while (offset < totalLength || totalLength == 0) {
                int chunkSize = totalLength - offset;
                // A remaining count of 52 or more is capped at 51.
                if (chunkSize >= 52) {
                    chunkSize = 51;
                }
                byte[] frame = new byte[chunkSize + 8];
                Arrays.fill(frame, (byte) 0);
                frame[0] = 73; // 'I'
                // This byte equals the frame length minus its first two bytes: 8 + chunk - 2.
                frame[1] = (byte) (chunkSize + 6);
                // Only the low 16 bits of offset and total length are stored, so these fields wrap
                // for payloads above 65535 bytes.
                frame[2] = (byte) ((offset >> 8) & 255);
                frame[3] = (byte) (offset & 255);
                frame[4] = header[0];
                frame[5] = header[1];
                frame[6] = (byte) ((totalLength >> 8) & 255);
                frame[7] = (byte) (totalLength & 255);
                for (int i = 0; i < chunkSize; i++) {
                    frame[i + 8] = data[offset + i];
                }
                offset += chunkSize;
                TlvUtils.toHex(frame);
                // A failed write aborts the loop with STATUS_ERROR; frames already written stay
                // sent.
                if (!this.transport.write(frame)) {
                    return STATUS_ERROR;
                }
                if (totalLength == 0) {
                    break;
                }
                try {
                    // Pauses 10 ms between frames; an interruption is ignored and sending
                    // continues.
                    Thread.sleep(10);
                } catch (Exception ex) {
                }
            }
            return STATUS_OK;
        } else {
            return STATUS_ERROR;
        }
    }

    /**
     * A null frame is ignored and the previous data source is kept; otherwise the frame is stored
     * and the same object is forwarded to eventHandler as what 2.
     */
    public void applyDataSource(DataFrame frame) {
        if (frame != null) {
            this.dataSource = frame;
            if (this.eventHandler != null) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = frame;
                this.eventHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Entry point for transport messages with what 3.
     */
    public void handleDataFrame(byte[] data) {
        deliverData(data);
    }

    /**
     * Takes a snapshot under the read lock; the flags can change right after it returns.
     */
    public boolean isBusy() {
        this.readLock.lock();
        boolean busy = this.sending || this.waiting || this.receiving;
        this.readLock.unlock();
        return busy;
    }

    /**
     * Entry point for transport messages with what 4.
     */
    public void handleEventFrame(byte[] data) {
        parseResponse(data);
    }

    public boolean isSending() {
        this.readLock.lock();
        boolean result = this.sending;
        this.readLock.unlock();
        return result;
    }

    /**
     * Cancels the timer and then clears the three busy flags; the expect flags are left for
     * callers to clear.
     */
    public void resetState() {
        cancelTimeout();
        this.writeLock.lock();
        this.sending = false;
        this.waiting = false;
        this.receiving = false;
        this.writeLock.unlock();
    }

    /**
     * Null or empty data is ignored and leaves the busy state as it is. receiving is read before
     * the reset, so a reply to sendCommand is posted as raw bytes under what 205 and any other
     * reply as a hex string under what 206.
     */
    public void sendResponse(byte[] data) {
        if (data != null && data.length > 0) {
            boolean wasReceiving = isReceiving();
            resetState();
            if (wasReceiving) {
                if (this.eventHandler != null) {
                    Message msg = new Message();
                    msg.what = 205;
                    msg.obj = data;
                    this.eventHandler.sendMessage(msg);
                }
            } else if (this.eventHandler != null) {
                Message msg = new Message();
                msg.what = 206;
                msg.obj = TlvUtils.toHex(data);
                this.eventHandler.sendMessage(msg);
            }
        }
    }

    public boolean isReceiving() {
        this.readLock.lock();
        boolean result = this.receiving;
        this.readLock.unlock();
        return result;
    }

    /**
     * Used by sendMessage; like the other mark methods it restarts the timeout after releasing the
     * lock.
     */
    public void markSending() {
        this.writeLock.lock();
        this.sending = true;
        this.writeLock.unlock();
        scheduleTimeout();
    }

    /**
     * While a connect probe is pending, the first non-empty data is taken as its answer: Connected
     * is posted as what 0 and the data itself is not forwarded. Otherwise the data goes out as a
     * hex string under what 3. Null or empty data is ignored without clearing state.
     */
    public void deliverData(byte[] data) {
        if (data != null && data.length > 0) {
            resetState();
            if (this.expectUsbReply || this.expectBleReply) {
                this.expectUsbReply = false;
                this.expectBleReply = false;
                Message msg = new Message();
                msg.what = 0;
                msg.obj = ReaderStatus.Connected;
                this.eventHandler.sendMessage(msg);
            } else if (this.eventHandler != null) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = TlvUtils.toHex(data);
                this.eventHandler.sendMessage(msg);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    public boolean isWaiting() {
        this.readLock.lock();
        boolean result = this.waiting;
        this.readLock.unlock();
        return result;
    }

    /**
     * Used by sendCommand to mark a framed command as awaiting its reply.
     */
    public void markReceiving() {
        this.writeLock.lock();
        this.receiving = true;
        this.writeLock.unlock();
        scheduleTimeout();
    }

    /**
     * Needs at least 2 bytes. Bytes from index 4 on become the payload, which is null when data
     * has 4 or fewer bytes. When data[0] is 3, a data[1] of 0 to 4 is posted as what 200 +
     * data[1], and any other data[1] is dropped. Example: {3, 2, 0, 1, 5} posts what 202 with
     * payload {5}. Data whose first byte is not 3 goes to sendResponse.
     */
    public void parseResponse(byte[] data) {
        if (data != null && data.length >= 2 && this.eventHandler != null) {
            int payloadLength = data.length - 4;
            byte[] payload;
            if (payloadLength > 0) {
                payload = new byte[payloadLength];
                System.arraycopy(data, 4, payload, 0, payloadLength);
            } else {
                payload = null;
            }
            Message msg = new Message();
            if (data[0] == 3) {
                switch (data[1]) {
                    case 0:
                        msg.what = 200;
                        break;
                    case 1:
                        msg.what = 201;
                        break;
                    case 2:
                        msg.what = 202;
                        break;
                    case 3:
                        msg.what = 203;
                        break;
                    case 4:
                        msg.what = 204;
                        break;
                    default:
                        return;
                }
                // This branch leaves the busy flags and the timer untouched, unlike sendResponse.
                msg.obj = payload;
                this.eventHandler.sendMessage(msg);
            } else {
                sendResponse(data);
            }
        }
    }

    /**
     * True for BLEEMV, true for USB only while a reader is bound and reports isConnected, and
     * false for every other case.
     */
    public boolean needsUsbSupport() {
        if (this.connectionType == TransportType.BLEEMV) {
            return true;
        }
        if (this.connectionType == TransportType.USB && this.cardReader != null) {
            return this.cardReader.isConnected();
        }
        return false;
    }

    /**
     * Packs a 19-byte payload: cmd, profile and display at 0 to 2, up to 6 trackData bytes at 3 to
     * 8, flags at 9, up to 6 keyData bytes at 10 to 15, ksn[0] and ksn[1] at 16 and 17, and extra
     * at 18. Shorter arrays leave zeros. trackData, keyData and ksn must be non-null, and ksn
     * needs at least 2 bytes, or an exception is thrown before sending. The payload goes out with
     * CMD_PREFIX_3 through sendCommand.
     */
    @Override
    public int executeCommand(byte cmd, byte profile, byte display, byte[] trackData,
                             byte flags, byte[] keyData, byte[] ksn, byte extra) {
        String.format("%02X ", Byte.valueOf(profile));
        String.format("%02X ", Byte.valueOf(display));
        String.format("%02X ", Byte.valueOf(flags));
        byte[] payload = new byte[19];
        Arrays.fill(payload, (byte) 0);
        payload[0] = cmd;
        payload[1] = profile;
        payload[2] = display;
        int len = trackData.length;
        if (len > 6) {
            len = 6;
        }
        for (int i = 0; i < len; i++) {
            payload[i + 3] = trackData[i];
        }
        payload[9] = flags;
        len = keyData.length;
        if (len > 6) {
            len = 6;
        }
        for (int i = 0; i < len; i++) {
            payload[i + 10] = keyData[i];
        }
        payload[16] = ksn[0];
        payload[17] = ksn[1];
        payload[18] = extra;
        return sendCommand(ProtocolBytes.CMD_PREFIX_3, payload);
    }

    /**
     * Returns 0 when no DataFrame has arrived.
     */
    @Override
    public int getLength() {
        return this.dataSource != null ? this.dataSource.getLength() : 0;
    }

    /**
     * A null payload makes sendFrames write a single 8-byte frame with header CMD_3_4.
     */
    @Override
    public int readStatus() {
        return sendCommand(ProtocolBytes.CMD_3_4, null);
    }

    /**
     * The decoded bytes are read as two header bytes, a big-endian declared length, and the
     * payload. Example: 6 bytes whose bytes 2 and 3 are 0 and 2 send a 2-byte payload. The
     * declared length is only a lower bound, and all trailing bytes are sent. Input shorter than 4
     * bytes or a payload shorter than declared returns STATUS_ERROR without touching state.
     * Because waiting is set rather than receiving, sendResponse posts the reply as hex under what
     * 206.
     */
    @Override
    public int sendString(String hex) {
        if (isBusy()) {
            return STATUS_BUSY;
        }
        byte[] data = TlvUtils.fromHex(hex);
        if (data.length >= 4) {
            byte[] header = new byte[]{data[0], data[1]};
            int length = data.length - 4;
            int expectedLength = ((data[2] & 255) << 8) + (data[3] & 255);
            if (length >= expectedLength) {
                byte[] payload = new byte[length];
                for (int i = 0; i < length; i++) {
                    payload[i] = data[i + 4];
                }
                setWaiting();
                int result = sendFrames(header, payload);
                if (result == 9) {
                    resetState();
                }
                return result;
            }
        }
        return STATUS_ERROR;
    }

    /**
     * Writes the decoded bytes as they are, with no framing. It sets sending and clears state at
     * once if the write fails.
     */
    @Override
    public int sendMessage(String hex) {
        if (isBusy()) {
            return STATUS_BUSY;
        }
        byte[] data = TlvUtils.fromHex(hex);
        markSending();
        if (!this.transport.write(data)) {
            resetState();
            return STATUS_ERROR;
        }
        return STATUS_OK;
    }

    @Override
    public long getSequence() {
        // Returns UNSET_VALUE when no DataFrame has arrived.
        return this.dataSource != null ? this.dataSource.getSequence() : ReaderConstants.UNSET_VALUE;
    }

    /**
     * A null or empty payload returns STATUS_ERROR without checking busy or changing state.
     */
    @Override
    public int sendPacket(byte[] payload) {
        return payload != null && payload.length > 0 ? sendCommand(ProtocolBytes.CMD_3_3, payload) : STATUS_ERROR;
    }

    /**
     * Always returns 0.
     */
    @Override
    public long getSerial() {
        return 0;
    }

    @Override
    public String getCardholderName() {
        return this.dataSource != null ? this.dataSource.getCardholderName() : "";
    }

    /**
     * Starts from NO_TIMEOUT and takes the data source's value when there is one. If the result
     * lies outside ZERO_VALUE to DEFAULT_TIMEOUT inclusive, the reader's timestamp is used, so the
     * value can stay out of range when no reader is bound.
     */
    @Override
    public long getTimestamp() {
        long result = ReaderConstants.NO_TIMEOUT;
        if (this.dataSource != null) {
            result = this.dataSource.getTimestamp();
        }
        if (result < ReaderConstants.ZERO_VALUE || result > ReaderConstants.DEFAULT_TIMEOUT) {
            if (this.cardReader != null) {
                result = this.cardReader.getTimestamp();
            }
        }
        return result;
    }

    /**
     * Falls back to the reader's getSerial when there is no data source or it returns an empty
     * string.
     */
    @Override
    public String getTrack1Text() {
        String result = "";
        if (this.dataSource != null) {
            result = this.dataSource.getTrack1Text();
        }
        if (result.isEmpty() && this.cardReader != null) {
            result = this.cardReader.getSerial();
        }
        return result;
    }

    /**
     * Bind flag 1 is Context.BIND_AUTO_CREATE. A null connectionType throws NullPointerException
     * at the switch, and here nothing catches it. Only the BLE branch records the bindService
     * result.
     */
    @Override
    public void connect() {
        Objects.toString(this.connectionType);
        Intent serviceIntent;
        switch (this.connectionType) {
            case BLE:
            case BLEEMV:
                // A BLE reader that is connecting or disconnecting is left alone, and no bind is
                // attempted.
                if (this.cardReader != null) {
                    if (this.cardReader.getState() == ConnectionState.Connecting || this.cardReader.getState() == ConnectionState.Disconnecting) {
                        return;
                    }
                }
                if (!this.bound) {
                    serviceIntent = new Intent(this.context, MTBLEService.class);
                    this.bound = this.context.bindService(serviceIntent, this.bleConnection, 1);
                } else {
                    // When BLE is already bound, up to 5 unbind-and-rebind attempts are made,
                    // stopping at the first success; if all fail, bound stays false.
                    for (int i = 0; i < 5; i++) {
                        unbindCurrent();
                        serviceIntent = new Intent(this.context, MTBLEService.class);
                        this.bound = this.context.bindService(serviceIntent, this.bleConnection, 1);
                        if (this.bound) {
                            break;
                        }
                    }
                }
                break;
            case USB:
                serviceIntent = new Intent(this.context, MsrUsbDevice.class);
                this.context.bindService(serviceIntent, this.usbConnection, 1);
                break;
            case Bluetooth:
                serviceIntent = new Intent(this.context, MTBTHService.class);
                this.context.bindService(serviceIntent, this.bthConnection, 1);
                break;
            case Audio:
                serviceIntent = new Intent(this.context, MTAudioService.class);
                this.context.bindService(serviceIntent, this.audioConnection, 1);
                break;
        }
    }

    /**
     * Falls back to the reader's device name when the data source gives none.
     */
    @Override
    public String getDeviceName() {
        String name = "";
        if (this.dataSource != null) {
            name = this.dataSource.getDeviceName();
        }
        if (name.isEmpty() && this.cardReader != null) {
            name = this.cardReader.getDeviceName();
        }
        return name;
    }

    /**
     * A BLE reader that is not yet Disconnected gets setAddress(COMMAND_TAG_A) before the session
     * closes. Dropping cardReader makes isConnected false, but nothing is unbound here; unbinding
     * happens when a Disconnected status reaches onConnectionChanged.
     */
    @Override
    public void disconnect() {
        if (this.transport != null) {
            if (this.connectionType == TransportType.BLE || this.connectionType == TransportType.BLEEMV) {
                if (this.cardReader != null && this.cardReader.getState() != ConnectionState.Disconnected) {
                    this.cardReader.setAddress(ReaderConstants.COMMAND_TAG_A);
                }
            }
            this.transport.close();
            this.cardReader = null;
        }
    }

    /**
     * Passes the command straight to the session, bypassing the busy flags and the timeout.
     */
    @Override
    public void sendText(String command) {
        if (this.transport != null) {
            this.transport.sendMessage(command);
        }
    }

    @Override
    public String getValueForTag(String tag) {
        return this.dataSource != null ? this.dataSource.getValueForTag(tag) : "";
    }

    @Override
    public void setDeviceAddress(String address) {
        this.deviceAddress = address;
    }

    @Override
    public String lookupValue(String track, String field) {
        return this.dataSource != null ? this.dataSource.lookupValue(track, field) : "";
    }

    /**
     * Delegates to the data source and does nothing when none has arrived.
     */
    @Override
    public void reset() {
        if (this.dataSource != null) {
            this.dataSource.reset();
        }
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public boolean isConnected() {
        return this.cardReader != null && this.cardReader.getState() == ConnectionState.Connected;
    }

    @Override
    public void finalize() {
    }

    @Override
    public String getCardType() {
        return this.dataSource != null ? this.dataSource.getCardType() : "";
    }

    @Override
    public String getIssuerCode() {
        return this.dataSource != null ? this.dataSource.getIssuerCode() : "";
    }

    @Override
    public String getFormatCode() {
        return this.dataSource != null ? this.dataSource.getFormatCode() : "";
    }

    @Override
    public String getAccountHolderId() {
        return this.dataSource != null ? this.dataSource.getAccountHolderId() : "";
    }

    @Override
    public String getIssuerId() {
        return this.dataSource != null ? this.dataSource.getIssuerId() : "";
    }

    @Override
    public String getAccountSuffix() {
        return this.dataSource != null ? this.dataSource.getAccountSuffix() : "";
    }

    @Override
    public String getCustomerId() {
        return this.dataSource != null ? this.dataSource.getCustomerId() : "";
    }

    /**
     * Returns the static VERSION string, unlike getVersionCode, which reports the data source's
     * version.
     */
    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * Returns "" when there is no data source or it holds no data; otherwise returns the bytes as
     * hex.
     */
    @Override
    public String getDataHex() {
        byte[] data = null;
        if (this.dataSource != null) {
            data = this.dataSource.getData();
        }
        return data != null ? TlvUtils.toHex(data) : "";
    }

    @Override
    public String getAccountNumberAlt() {
        return this.dataSource != null ? this.dataSource.getAccountNumberAlt() : "";
    }

    @Override
    public String getPaymentType() {
        return this.dataSource != null ? this.dataSource.getPaymentType() : "";
    }

    /**
     * Falls back to the reader's getPassword when there is no data source or it returns an empty
     * string.
     */
    @Override
    public String getTrack1Raw() {
        String result = "";
        if (this.dataSource != null) {
            result = this.dataSource.getTrack1Raw();
        }
        if (result.isEmpty() && this.cardReader != null) {
            result = this.cardReader.getPassword();
        }
        return result;
    }

    @Override
    public String getLastFourDigits() {
        return this.dataSource != null ? this.dataSource.getLastFourDigits() : "";
    }

    @Override
    public String getSecondaryData() {
        return this.dataSource != null ? this.dataSource.getSecondaryData() : "";
    }

    @Override
    public String getRouteCode() {
        return this.dataSource != null ? this.dataSource.getRouteCode() : "";
    }

    @Override
    public String getAuxData() {
        return this.dataSource != null ? this.dataSource.getAuxData() : "";
    }

    @Override
    public String getTrack2Data() {
        return this.dataSource != null ? this.dataSource.getTrack2Data() : "";
    }

    @Override
    public String getTrack1Data() {
        return this.dataSource != null ? this.dataSource.getTrack1Data() : "";
    }

    @Override
    public String getHolderName() {
        return this.dataSource != null ? this.dataSource.getHolderName() : "";
    }

    @Override
    public String getAccountDescriptor() {
        return this.dataSource != null ? this.dataSource.getAccountDescriptor() : "";
    }

    @Override
    public String getBankId() {
        return this.dataSource != null ? this.dataSource.getBankId() : "";
    }

    @Override
    public String getRegionCode() {
        return this.dataSource != null ? this.dataSource.getRegionCode() : "";
    }

    @Override
    public String getTrack1Formatted() {
        return this.dataSource != null ? this.dataSource.getTrack1Formatted() : "";
    }

    @Override
    public String getBin() {
        return this.dataSource != null ? this.dataSource.getBin() : "";
    }

    @Override
    public String getBranchCode() {
        return this.dataSource != null ? this.dataSource.getBranchCode() : "";
    }

    @Override
    public String getServiceCode() {
        return this.dataSource != null ? this.dataSource.getServiceCode() : "";
    }

    @Override
    public String getFullTrackData() {
        return this.dataSource != null ? this.dataSource.getFullTrackData() : "";
    }

    @Override
    public String getTrack3Data() {
        return this.dataSource != null ? this.dataSource.getTrack3Data() : "";
    }

    @Override
    public String getDiscretionary() {
        return this.dataSource != null ? this.dataSource.getDiscretionary() : "";
    }

    @Override
    public String getName() {
        return this.dataSource != null ? this.dataSource.getName() : "";
    }

    @Override
    public String getDiscretionaryData() {
        return this.dataSource != null ? this.dataSource.getDiscretionaryData() : "";
    }

    /**
     * Returns the version carried by the last DataFrame, or "" when none has arrived.
     */
    @Override
    public String getVersionCode() {
        return this.dataSource != null ? this.dataSource.getVersion() : "";
    }
}
