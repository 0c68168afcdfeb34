/*
 * Runs a card reader through a ReaderController, either over the audio jack when a headset with a
 * microphone is plugged in or over Bluetooth to a bonded device whose address equals the
 * configured session id. The controller posts Messages to a Handler whose callback dispatches on
 * msg.what, handling connection state changes, data state changes, swiped data, EMV blocks,
 * transaction results and application selection requests. Reader output builds up in one shared
 * CardData instance. buildAndShowTransaction turns that instance into a CardData2 and delivers it
 * to the listener on the UI thread. The handler and close read config, which initialize assigns,
 * so initialize has to run first.
 */
package SelvoFen.cardperipheral;

import SelvoFen.cardreader.DataState;
import SelvoFen.cardreader.ReaderController;
import SelvoFen.cardreader.ReaderStatus;
import SelvoFen.cardreader.TransportType;
import androidx.core.content.ContextCompat;
import SelvoFen.activation.Logger2;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTEmvData;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

/**
 * Drives a SyviVia reader over the audio jack (readerType uDynamoReaderType) or Bluetooth, and
 * turns reader messages into card data for the listener.
 */
public class SyviviaCardPeripheral extends CardPeripheral {
    /**
     * With this readerType, initialize and close register and unregister the headset and noisy
     * receivers, and getTerminalCapabilities reports MSR only.
     */
    public static final int uDynamoReaderType = 1;

    /**
     * Null until connectBluetoothDevice or connectUDynamo creates it, and each of those replaces
     * it with a new instance. close and sendInitCommand check for null, but getDeviceInfo and the
     * message cases that read it expect it to exist.
     */
    private ReaderController uDynamo;

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so messages from every
     * controller are handled on that thread.
     */
    private final Handler handler = new Handler(new PeripheralHandlerCallback());

    /**
     * Collects reader output across messages, and its status string is the text passed to
     * updateText. It is cleared only on the EMV fallback restart path.
     */
    private final CardData cardData = new CardData();
    /**
     * Set to insertEntryMode on an EMV block and to swipeEntryMode on swiped data, and it selects
     * which fields buildAndShowTransaction fills. It starts from initialEntryMode, which is 0 by
     * default and matches neither value.
     */
    private int entryMode;
    /**
     * Compared only against entryMode, so these values just need to differ from each other and
     * from the initial 0.
     */
    private static int swipeEntryMode = 1;
    private static int insertEntryMode = 2;
    private static int initialEntryMode;
    /**
     * Becomes true once the EMV attempts run out. After that, swiped data skips the restart check
     * and is sent with FALLBACKSWIPE set to TRUE.
     */
    private boolean fallbackSwipe;
    /**
     * Cleared first in close, so a Disconnected message that arrives afterwards does not post
     * another release.
     */
    private boolean running;
    /**
     * Set when a matching bonded device is found, which lets connectBluetoothDevice return without
     * sending a failure event.
     */
    private boolean deviceConnecting;

    private final AudioManager audioManager;
    /**
     * Music-stream volume read in the constructor, which restoreVolume puts back when an audio
     * reader disconnects.
     */
    private int savedVolume;

    /**
     * Starts as Audio. The Bluetooth path sets BLEEMV for reader type 4 and Bluetooth otherwise.
     * The value decides whether connect and disconnect change the volume and whether close waits
     * before disconnecting.
     */
    private TransportType connectionType;
    /**
     * True only after a headset plug broadcast with both state and microphone equal to 1. Every
     * broadcast to either receiver clears it first.
     */
    protected boolean headsetAttached;
    private final SyviviaCardPeripheral.HeadsetReceiver headsetReceiver = new SyviviaCardPeripheral.HeadsetReceiver();
    private final SyviviaCardPeripheral.NoisyReceiver noisyReceiver = new SyviviaCardPeripheral.NoisyReceiver();

    /**
     * Called when an audio-transport reader reports Connected. FLAG_REMOVE_SOUND_AND_VIBRATE stops
     * the change from playing a sound or vibrating.
     */
    public void maximizeVolume() {
        if (audioManager != null) {
            int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVol,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    /**
     * Puts back the volume captured at construction, not the volume in effect just before
     * maximizeVolume ran.
     */
    public void restoreVolume() {
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    public SyviviaCardPeripheral(Activity act, CardPeripheralListener listener,
                                PeripheralStatusListener statusListener) {
        super(act, listener, statusListener);
        // getSystemService can return null, which is why both volume methods and the next line
        // check audioManager.
        audioManager = (AudioManager) act.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        connectionType = TransportType.Audio;

        this.running = true;
        this.fallbackSwipe = false;
        // initialEntryMode is a static field that is never assigned in this class, so entryMode
        // begins at 0.
        this.entryMode = initialEntryMode;
    }


    /**
     * Stops the peripheral. running is cleared before anything else so that late disconnect
     * callbacks skip release.
     */
    @Override
    public void close() {
        running = false;
        if (this.config.readerType == uDynamoReaderType) {
            try {
                // Android throws IllegalArgumentException when unregistering a receiver that is
                // not registered, for example after the headset receiver has already unregistered
                // itself.
                activity.unregisterReceiver(headsetReceiver);
            } catch (IllegalArgumentException ignored) {
                // Intentionally ignored
            }
            try {
                activity.unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException ignored) {
                // Intentionally ignored
            }
        }
        if (null != uDynamo) {
            // For the BLEEMV transport, the calling thread sleeps for one second before disconnect
            // runs.
            if (connectionType == TransportType.BLEEMV) {
                try {
                    Thread.sleep(1000);
                } catch (Exception ignored) {
                    // Intentionally ignored
                }
            }
            closeUDynamo();
        }
    }

    /**
     * Runs on the handler's thread. Cases that return true skip the status update at the end.
     * Cases 0 and 1 break out and fall through to updateText.
     */
    private class PeripheralHandlerCallback implements Handler.Callback {

        /**
         * Both dialog helpers only forward the info to listener.onDeviceInfo, and callers post
         * them to the UI thread.
         */
        private void showWaitingDialog(ReaderInfo info) {
            listener.onDeviceInfo(info);
        }

        private void showErrorDialog(ReaderInfo info) {
            listener.onDeviceInfo(info);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // The status colour passed to updateText, which stays black unless a disconnect or
            // disconnecting state sets it to red.
            String deviceStatus = "black";
            byte[] data;

            switch (msg.what) {
                case 200: // 0xc8
                    data = (byte[]) msg.obj;
                    // Only the hex form is checked. When it begins with "08" the init command is
                    // sent again; any other status is just logged.
                    String data_str = ReaderDataUtils.toHex(data);
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnTransactionStatus", "");
                    if (data_str.startsWith("08")) {
                        sendInitCommand();
                    }
                    return true;

                case 201: // 0xc9
                    data = (byte[]) msg.obj;
                    // The text is decoded as ASCII from offset 0. Only an exact "PRESENT CARD"
                    // updates the screen text.
                    String status = ReaderDataUtils.toAscii(data, 0);
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDisplayMessageRequest", status);
                    if (status.equals("PRESENT CARD")) {
                        updateText("Waiting for card", deviceStatus);
                    }
                    return true;
                case 202: // 0xca
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnUserSelectionRequest", "");
                    handleUserSelectionRequest((byte[]) msg.obj);
                    return true;
                case 203: // 0xcb
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnARQCReceived", "");
                    // The EMV block is parsed into cardData using the controller. Entry mode then
                    // becomes insert and the transaction is built at once.
                    cardData.onBlockReceived((byte[]) msg.obj, uDynamo);
                    entryMode = insertEntryMode;
                    buildAndShowTransaction();
                    return true;
                case 204: // 0xcc

                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnTransactionResult", "Connected");

                    // Read the DFDF1A tag from the transaction result
                    byte[] tag = (byte[]) msg.obj;
                    // The payload is a 3-byte header followed by TLV data. A 10-byte payload gives
                    // 7 TLV bytes copied from index 3, and a payload of 3 bytes or fewer does
                    // nothing.
                    if (tag != null && tag.length > 0) {
                        int len = tag.length - 3; // Skip the 3-byte header
                        if (len > 0) {
                            byte[] result = new byte[len];
                            System.arraycopy(tag, 3, result, 0, len);

                            // The result code is the first byte of the decoded value of tag
                            // DFDF1A. The five listed codes need no action, while any other code
                            // uses up one EMV attempt and shows a dialog.
                            byte resultCode = ReaderDataUtils.hexToBytes(ReaderDataUtils.findTagValue(
                                    ReaderDataUtils.parseTlv(result, false, ""), "DFDF1A"))[0];
                            switch (resultCode) {
                                case 0x02:
                                case 0x22:
                                case 0x1F:
                                case 0x23:
                                case 0x01:
                                    break;

                                default:
                                    // The count never drops below zero. With emvAttempts at 3 it
                                    // becomes 2 and the message says "2 attempts remaining". At 1
                                    // it becomes 0 and fallback swipe is enabled, and at 0 it
                                    // stays 0 and goes straight to fallback.
                                    if (config.emvAttempts > 0) {
                                        config.emvAttempts--;
                                    }

                                    String message;
                                    if (config.emvAttempts > 0) {
                                        Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - FALLBACK attempts", "Attempts Remaining: " + config.emvAttempts);
                                        message = "Remove card and try again\r\n" + config.emvAttempts + " attempts remaining";
                                    } else {
                                        Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - FALLBACK", "Setting FallbackEnabled");
                                        fallbackSwipe = true;
                                        message = "Please swipe your current card or insert a different one";
                                    }
                                    ReaderInfo info = new ReaderInfo();
                                    info.value = message;
                                    info.label = "Chip Comm Error";
                                    info.code = "Ok";
                                    // The info is built on the handler's thread and shown on the
                                    // UI thread.
                                    activity.runOnUiThread(() -> showErrorDialog(info));
                                    break;
                            }
                        }
                    }
                    return true;
                case 205: // 0xcd
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnEMVCommandResult", "");
                    return true;

                case 206: // 0xce
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDeviceExtendedResponse", "");
                    return true;

                case 2:
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDataReceived", "");

                    // EMV reader: reset and restart the transaction unless falling back to a swipe
                    if (config.readerType == 4) {
                        if (cardData.isFallbackSwipe(uDynamo.getResponse(), uDynamo.getCommand())) {
                            if (!fallbackSwipe) {
                                // Reset the data
                                cardData.clear();
                                ReaderInfo info = new ReaderInfo();
                                info.label = "EMV Card";
                                info.value = ReaderMessages.msgWaitingForCard;
                                info.code = "Ok";
                                activity.runOnUiThread(() -> showWaitingDialog(info));
                                sendInitCommand();
                                return true;
                            }
                        }
                    }

                    // The normal swipe path parses the controller's data, marks the entry mode as
                    // swipe and builds the transaction.
                    cardData.onDataReceived(uDynamo);
                    entryMode = swipeEntryMode;
                    buildAndShowTransaction();
                    return true;
                case 1:
                    Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnCardDataStateChanged", "");
                    DataState dataState = (DataState) msg.obj;
                    cardData.onDataStateChanged(dataState);
                    break;
                case 0:
                    ReaderStatus state = (ReaderStatus) msg.obj;
                    // cardData maps the raw status to a connection state. Only Disconnected,
                    // Connected and Disconnecting get extra handling, and every state still
                    // reaches the text update.
                    ReaderStatus connectionState = cardData.onReaderStatusChanged(state);
                    switch (connectionState) {
                        case Disconnected:
                            Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDeviceConnectionStateChanged", "Disconnected");
                            deviceStatus = "red";
                            if (connectionType == TransportType.Audio) {
                                restoreVolume();
                            }
                            // After close, running is false, so a late Disconnected does not
                            // release the controller again.
                            if (running) {
                                releaseDeviceOnUiThread();
                            }
                            break;
                        case Connected:
                            Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDeviceConnectionStateChanged", "Connected");
                            if (connectionType == TransportType.Audio) {
                                maximizeVolume();
                            }
                            // For reader type 4, a new connection immediately sends the init
                            // command.
                            if (config.readerType == 4) {
                                sendInitCommand();
                            }
                            break;
                        case Disconnecting:
                            Logger2.log(0, "TTSyviviaCardPeripheral.SCRAHandlerCallback - OnDeviceConnectionStateChanged", "Disconnecting");
                            deviceStatus = "red";
                            break;
                    }
                    break;
                default:
                    return true;
            }

            // Update the screen to show the new status
            String deviceStatus1 = deviceStatus;
            // Shared tail for cases 0 and 1, which shows the current cardData status in the chosen
            // colour.
            updateText(cardData.status, deviceStatus1);
            return true;
        }
    }

    /**
     * Stores the config and then starts one of the two connection paths. The audio path only
     * registers receivers and waits for HeadsetReceiver to connect. Because ACTION_HEADSET_PLUG is
     * a sticky broadcast, registering usually delivers the current plug state right away.
     */
    @Override
    public void initialize(final PeripheralConfig config) throws Exception {
        Logger2.log(0, "TTSyviviaCardPeripheral.init - START", "");
        this.config = config;
        new HashMap<>();

        if (this.config.readerType == uDynamoReaderType) {
            Logger2.log(0, "TTSyviviaCardPeripheral.init - Starting uDynamo", "ReaderType: " + this.config.readerType);
            activity.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            activity.registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            // Bluetooth reader
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

            ArrayList<String> missingPermissions = new ArrayList<>();
            // From Android 12 (API S), Bluetooth needs the runtime permissions BLUETOOTH_CONNECT
            // and BLUETOOTH_SCAN. Earlier versions use BLUETOOTH and BLUETOOTH_ADMIN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
                }
            } else {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_DENIED) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH);
                }
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_DENIED) {
                    missingPermissions.add(Manifest.permission.BLUETOOTH_ADMIN);
                }
            }
            // Missing permissions are reported through onErrorMessage instead of being requested,
            // and no connection is attempted.
            if (missingPermissions.isEmpty()) {
                // Bonded devices are read only when an adapter exists. connectBluetoothDevice
                // treats a null adapter as Bluetooth being disabled.
                Set<BluetoothDevice> pairedDevices = btAdapter != null ? btAdapter.getBondedDevices() : null;
                connectBluetoothDevice(btAdapter, pairedDevices);
            } else {
                listener.onErrorMessage("Permissions missing: " + missingPermissions + ". Please ensure you have the necessary permissions and try again");
            }
        }
    }

    /**
     * Either starts a connection to the bonded device whose address equals config.sessionId or
     * sends exactly one failure event. With an empty session id and no bonded devices it reports
     * not paired. With a session id that matches no device it reports not found. With no adapter
     * it reports Bluetooth disabled.
     */
    private void connectBluetoothDevice(BluetoothAdapter btAdapter, Set<BluetoothDevice> pairedDevices) {
        ReaderEvent event;
        if (btAdapter != null) {
            if ((config.sessionId != null && !config.sessionId.isEmpty()) ||
                    pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (device.getAddress().equals(config.sessionId)) {
                        // A new controller is created only when none exists or the current one
                        // reports that it is not open.
                        if (null == uDynamo || !uDynamo.isOpen()) {
                            cardData.status = ReaderMessages.msgConnectingToReader;
                            updateText(ReaderMessages.msgConnectingToReader, "black");
                            uDynamo = new ReaderController(activity, handler);
                            uDynamo.open();

                            if (config.readerType == 4) {
                                connectionType = TransportType.BLEEMV;
                            } else {
                                connectionType = TransportType.Bluetooth;
                            }
                            // The transport and address are set on the new controller before the
                            // release call is posted.
                            uDynamo.setTransportType(connectionType);
                            uDynamo.setDeviceAddress(device.getAddress());
                            Logger2.log(0, "TTSyviviaCardPeripheral.init - Initiating bluetooth connection", "Readertype: " + config.readerType);
                            releaseDeviceOnUiThread();
                            deviceConnecting = true;
                            // The first matching device ends the loop, and deviceConnecting makes
                            // the method return before any event is sent.
                            break;
                        }
                    }
                }
                if (deviceConnecting) {
                    return;
                }
                Logger2.log(0, "TTSyviviaCardPeripheral.init - Device not found", "");
                event = new ReaderEvent(config.readerType, ReaderMessages.codeDeviceNotFound, ReaderMessages.msgDeviceNotFound);

            } else {
                Logger2.log(0, "TTSyviviaCardPeripheral.init - No Paired devices", "");
                event = new ReaderEvent(config.readerType, ReaderMessages.codeDeviceNotPaired, ReaderMessages.msgDeviceNotPaired);
            }
        } else {
            // Bluetooth disabled
            Logger2.log(0, "TTSyviviaCardPeripheral.init - Bluetooth disabled", "");
            event = new ReaderEvent(config.readerType, ReaderMessages.codeBluetoothDisabled, ReaderMessages.msgBluetoothDisabled);
        }
        // The single delivery point for the three failure outcomes, since the success path has
        // already returned.
        listener.onReaderEvent(event);
    }

    /**
     * Reads model, serial, firmware and hardware values from the controller, so it has to be
     * called after a controller exists. EMV and quick-chip capability are TRUE only for reader
     * type 4.
     */
    @Override
    public TTDeviceInfo getDeviceInfo() {
        TTDeviceInfo result = new TTDeviceInfo();
        result.manufacturer = "SYVIVIA";
        result.make = "SYVIVIA";
        result.model = uDynamo.getModel();
        result.serial = uDynamo.getSerialNumber();
        result.firmware = uDynamo.getFirmwareVersion();
        result.serial = uDynamo.getHardwareVersion();
        result.emvCapable = config.readerType == 4 ? "TRUE" : "FALSE";
        result.quickChipCapable = result.emvCapable;
        return result;
    }

    /**
     * Types 1 and 2 give MSR, type 4 gives MSR and EMV, and any other type gives an empty list.
     * The list is attached to every built transaction.
     */
    public ArrayList<String> getTerminalCapabilities() {
        ArrayList<String> result = new ArrayList<>();
        switch (config.readerType) {
            case uDynamoReaderType:
            case 2:
                result.add("MSR");
                break;
            case 4:
                result.add("MSR");
                result.add("EMV");
                break;
        }
        return result;
    }

    /**
     * Skips the first two bytes and splits the rest at each zero byte, decoding each piece with
     * the platform default charset. Bytes after the last zero are dropped, and two zeros in a row
     * give an empty string. For example, bytes {1, 9, 'T', 0, 'A', 0, 'B'} give ["T", "A"].
     */
    private ArrayList<String> parseNullTerminatedStrings(byte[] data) {
        ArrayList<String> result = new ArrayList<>();

        if (data != null && data.length >= 2) {
            int len = data.length;
            int selectIndex = 2;
            for (int index = 2; index < len; index++) {
                if (data[index] == 0) {
                    int selectLen = index - selectIndex;
                    if (selectLen >= 0) {
                        result.add(new String(data, selectIndex, selectLen));
                    }
                    selectIndex = index + 1;
                }
            }
        }

        return result;
    }

    /**
     * data[0] gives the selection type. When it is 1 and any choice maps to AUTO_SELECT, that
     * index is chosen with no prompt. Otherwise labels the mapping recognises are replaced by
     * their display names. A single remaining choice is selected at index 0 right away. Two or
     * more choices are shown on the UI thread as a prompt carrying only a title and labels.
     */
    private void handleUserSelectionRequest(byte[] data) {
        if (data != null && data.length > 2) {
            byte selectionType = data[0];
            ArrayList<String> items = parseNullTerminatedStrings(data);
            // The first entry is the prompt title, the rest are the choices
            String title = items.get(0);
            items.remove(0);
            int count = items.size();
            if (count > 0) {
                if (selectionType == 1) {
                    for (int index = 0; index < count; index++) {
                        CardApplication application = CardApplication.fromLabel(items.get(index).getBytes());
                        if (application != null) {
                            if (application == CardApplication.AUTO_SELECT) {
                                // Selecting returns at once, so labels after this index are left
                                // unchanged.
                                uDynamo.selectBlock((byte) 0, (byte) index);
                                return;
                            }
                            items.set(index, application.getDisplayName());
                        }
                    }
                }
                String[] labels = items.toArray(new String[0]);
                if (items.size() == 1) {
                    uDynamo.selectBlock((byte) 0, (byte) 0);
                    return;
                }
                SelectionPrompt prompt = new SelectionPrompt();
                prompt.title = title;
                prompt.aidLabels = labels;
                activity.runOnUiThread(() -> showAidSelection(prompt));
            }
        }
    }

    /**
     * Only disconnects the controller, and close calls this only when a controller exists.
     */
    private void closeUDynamo() {
        uDynamo.disconnect();
    }

    private void releaseUDynamo() {
        uDynamo.release();
    }

    /**
     * Posts release to the UI thread, so callers on any thread share the same path. Both the
     * Disconnected handling and the connect paths use it.
     */
    private void releaseDeviceOnUiThread() {
        activity.runOnUiThread(this::releaseUDynamo);
    }

    /**
     * Called by HeadsetReceiver on an unplug or a headset without a microphone. The exception is
     * swallowed because close may unregister the same receiver again.
     */
    private void unregisterHeadsetReceiver() {
        try {
            activity.unregisterReceiver(headsetReceiver);
        } catch (IllegalArgumentException ignored) {
            // Intentionally ignored
        }
    }

    /**
     * Runs on the UI thread, posted from buildAndShowTransaction.
     */
    private void showTransaction(CardData2 cardInfo) {
        listener.onCardDataRead(cardInfo);
    }

    /**
     * Shows the status in red unless it is exactly "Read Successful", then builds a CardData2. The
     * expiration, note and description are fixed strings and the PAN is the masked one. entryMode
     * decides between swipe fields and EMV fields, and when it is neither, only the common fields
     * and capabilities are set.
     */
    private void buildAndShowTransaction() {
        String deviceStatus = "black";
        // Show the read status in red when the read failed
        if ("Read Successful".equals(cardData.status)) {
            updateText(cardData.status, deviceStatus);
        } else {
            deviceStatus = "red";
            updateText(cardData.status, deviceStatus);
        }

        CardData2 cardInfo = new CardData2();
        cardInfo.setAccountNumber(cardData.maskedPan);
        cardInfo.setExpirationDate("XX/XX");
        cardInfo.setNote("Keyed entry only");
        cardInfo.setDescription("Keyed entry only");
        cardInfo.setPinBlock(cardData.pinBlock);
        TTCardEventParams params = new TTCardEventParams();

        if (entryMode == swipeEntryMode) {
            // Encrypted track, KSN, session and MagnePrint-style fields are copied only for reader
            // types 1, 2 and 4.
            if (config.readerType == 4
                    || config.readerType == 2
                    || config.readerType == uDynamoReaderType) {
                params.setENCDVCDEVICETYPE("1");
                params.setMTKSN(cardData.ksn);
                params.setMTSESSIONID(cardData.sessionId);
                params.setMTENCRYPTEDTRACK1(cardData.track1);
                params.setMTENCRYPTEDTRACK2(cardData.track2);
                params.setMTDEVICESERIAL(cardData.deviceSerial);
                params.setMTMPDATA(cardData.mpData);
                params.setMTMPSTATUS(cardData.mpStatus);
            }
            if (fallbackSwipe) {
                params.setFALLBACKSWIPE("TRUE");
            }
            cardInfo.setEntryMode(CardData2.EntryMode.SWIPE);
        } else if (entryMode == insertEntryMode) {
            // Reader type 4 also adds the encrypted block, KSN, serial and model. The EMV tag
            // block and its encoding are attached for every reader type.
            if (config.readerType == 4) {
                params.setMTENCRYPTEDBLOCK(cardData.encryptedBlock);
                params.setMTKSN(cardData.ksn);
                params.setMTDEVICESERIAL(cardData.deviceSerial);
                params.setENCDVCDEVMODEL(cardData.readerModel);
                cardInfo.setFallbackSwipe(true);
            }
            TTEmvData emvData = new TTEmvData();
            // This is the value that gets put in the request
            emvData.setEMVDATABLOCK(cardData.emvTags);
            emvData.setEMVENCODING(cardData.tlvBlockEncoding);
            cardInfo.setEmvData(emvData);
            cardInfo.setEntryMode(CardData2.EntryMode.INSERT);
        }

        params.setENCDVCTERMCAPS(getTerminalCapabilities());
        cardInfo.setEventParams(params);
        // The result is handed to the listener on the UI thread.
        activity.runOnUiThread(() -> showTransaction(cardInfo));
    }

    /**
     * Passes the prompt and a callback to the listener. A negative id means cancel and posts an
     * error message to the UI thread. Any other id is cast to a byte and sent as the selection if
     * a controller still exists.
     */
    private void showAidSelection(SelectionPrompt prompt) {
        listener.onStateChange(prompt, new SelectionPrompt.SelectionListener() {
            @Override
            public void onSelected(int selectId) {
                if (selectId < 0) {
                    activity.runOnUiThread(this::onCancelled);
                } else {
                    if (uDynamo != null) {
                        uDynamo.selectBlock((byte) 0, (byte) selectId);
                    }
                }
            }

            private void onCancelled() {
                listener.onErrorMessage("User cancelled during AID selection");
            }
        });
    }

    /**
     * Sends one fixed command through executeCommand and does nothing when no controller exists.
     * It is triggered on Connected for reader type 4, after a fallback restart, and when a
     * transaction status begins with "08".
     */
    private void sendInitCommand() {
        if (uDynamo != null) {
            uDynamo.executeCommand(
                    (byte) 0x3C,
                    (byte) 0x03,
                    (byte) 0x00,
                    new byte[] {
                            0x00,
                            0x00,
                            0x00,
                            0x00,
                            (byte) 0x01,
                            0x00
                    },
                    (byte) 0x00,
                    new byte[] {
                            0x00,
                            0x00,
                            0x00,
                            0x00,
                            0x00,
                            0x00
                    },
                    new byte[] {
                            0x08,
                            0x40
                    },
                    (byte) 0x00);

        }
    }

    /**
     * Each broadcast clears headsetAttached first. Only a plug broadcast with state 1 and
     * microphone 1 sets it again and connects. Any other plug broadcast unregisters this receiver,
     * so later plug events are missed until it is registered again. A null action is treated as an
     * empty string and only clears the flag.
     */
    protected class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                action = "";
            }
            headsetAttached = false;
            if (action.compareTo(Intent.ACTION_HEADSET_PLUG) == 0) {
                int state = intent.getIntExtra("state", 0);
                int mic = intent.getIntExtra("microphone", 0);
                if (state != 1 || mic != 1) {
                    unregisterHeadsetReceiver();
                } else {
                    headsetAttached = true;
                    connectUDynamo();
                }
            }
        }
    }

    /**
     * Clears headsetAttached when audio output is about to become noisy, which Android signals
     * when headphones are unplugged. It does not disconnect the controller.
     */
    class NoisyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                headsetAttached = false;
            }
        }
    }

    /**
     * Creates and opens a new controller on every call, replacing the previous reference. The
     * Audio transport is set and a release is posted only when isOpen() reports false after open()
     * and the headset is still marked attached.
     */
    private void connectUDynamo() {
        Logger2.log(0, "TTSyviviaCardPeripheral.ConnectToSyviviaUDynamo - Start", "Attempting uDynamo connection");

        uDynamo = new ReaderController(activity, handler);
        uDynamo.open();

        if (!uDynamo.isOpen()) {
            if (headsetAttached) {
                connectionType = TransportType.Audio;
                uDynamo.setTransportType(connectionType);
                releaseDeviceOnUiThread();
            }
        }
    }
}
