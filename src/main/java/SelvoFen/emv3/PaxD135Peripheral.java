package SelvoFen.emv3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import SelvoFen.activation.Logger2;
import SelvoFen.cardperipheral.CardData2;
import SelvoFen.cardperipheral.CardPeripheral;
import SelvoFen.cardperipheral.CardPeripheralListener;
import SelvoFen.cardperipheral.PeripheralConfig;
import SelvoFen.cardperipheral.ReaderEvent;
import SelvoFen.cardperipheral.ReaderInfo;
import SelvoFen.cardperipheral.SelectionPrompt;
import SelvoFen.crypto2.StringUtils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.ConditionVariable;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.tortebex.easylink.api.EasyLinkSdkManager;
import com.tortebex.easylink.api.ResponseCode;
import com.tortebex.easylink.device.DeviceInfo;
import com.tortebex.easylink.listener.FileDownloadListener;
import com.tortebex.easylink.listener.IDeviceStateChangeListener;
import com.tortebex.easylink.listener.IReportStatusListener;
import com.tortebex.easylink.listener.ReportConstant;
import com.tortebex.easylink.model.AppSelectResponse;
import com.tortebex.easylink.model.DataModel;
import com.tortebex.easylink.model.TLVDataObject;
import com.tortebex.easylink.model.report.BaseReportedData;
import com.tortebex.easylink.model.report.BaseRunCmdModel;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParam;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTEmvData;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

/**
 * This peripheral handles PAX D135 readers using the PAX EasyLink SDK. The reader
 * has to be paired with the device over bluetooth.
 */
public class PaxD135Peripheral extends CardPeripheral implements IReportStatusListener, IDeviceStateChangeListener {
    public final EasyLinkSdkManager sdkManager;
    public PeripheralConfig config2;
    /**
     * Opened by the selection listener to release the thread waiting in onSelectApp.
     */
    public ConditionVariable selectionLock = new ConditionVariable();
    /**
     * Recreated at the start of every transaction flow, retries included. The reader callbacks
     * write the entry mode into it, so they rely on startTransactionFlow having assigned it before
     * startTransaction runs.
     */
    public CardData2 cardResult;
    /**
     * Set when the EMV attempts run out and reset only by initialize. While set, the search mode
     * callback ends the read as a swipe, and the event params carry FALLBACKSWIPE.
     */
    public boolean fallbackEnabled;
    /**
     * Set on the first retry and reset by initialize. After it is set, "Ready for card" is no
     * longer shown, and "Read Successful" shows only in fallback.
     */
    public boolean transactionStarted;

    /**
     * Base constructor. Fetches the EasyLinkSDKManager instance.
     * @param activity the current activity (used for launching user prompts)
     * @param listener the peripheral events listener (for devices that require user feedback)
     */
    public PaxD135Peripheral(Activity activity,
                             CardPeripheralListener listener) {
        super(activity, listener, null);
        // initiate the EasyLinkSDK Manager
        sdkManager = EasyLinkSdkManager.getInstance(activity);
        sdkManager.registerReportStatusListener(this);
        sdkManager.registerDisconnectStateListener(this);
    }

    /**
     * Initialize connection to PAX D135 device
     */
    @Override
    public void initialize(PeripheralConfig config) throws Exception {
        this.config2 = config;
        // Each initialize clears fallback and the retry flag, then connects from scratch, which
        // also reapplies sendConfig.
        fallbackEnabled = false;
        transactionStarted = false;
        startReader();
    }

    /**
     * Build the PAX card reader's device info
     */
    @Override
    public TTDeviceInfo getDeviceInfo() {
        TTDeviceInfo deviceInfo = new TTDeviceInfo();
        try {
            deviceInfo.manufacturer = "Pax";
            // If the connected device or version cannot be read, the catch keeps a fixed model
            // name and leaves firmware unset.
            deviceInfo.model = sdkManager.getConnectedDevice().getDeviceName();
            deviceInfo.firmware = sdkManager.getVersionName();
        }
        catch (Exception e)
        {
            deviceInfo.manufacturer = "Pax";
            deviceInfo.model = "D135";
        }
        return deviceInfo;
    }

    /**
     * Callback after user entered pin. Not used by this peripheral.
     */
    @Override
    public void onEnterPin(String pinBlock, int pinBlockFormat, String ksn) {
    }

    /**
     * Not used by this peripheral.
     */
    @Override
    public AppSelectResponse onSelectApp(String appName, int timeoutSeconds, List<Object> appList) {
        return null;
    }

    /**
     * Select the appropriate AID for payment. The user is prompted and the reader
     * waits until a selection is made or the timeout has passed.
     */
    @Override
    public AppSelectResponse onSelectApp(String appName, int timeoutSeconds, List<String> appLabels, List<String> aids) {
        // prompt the user to select and app
        final SelectionPrompt selectionPrompt = new SelectionPrompt();
        selectionPrompt.title = "Please make a selection";
        selectionPrompt.message = "Confirmation required";

        if (appLabels != null) {
            selectionPrompt.aidLabels = appLabels.toArray(new String[0]);
        }

        // Send the selection prompt and wait
        // for the result before returning to the reader
        final AppSelectResponse response = new AppSelectResponse();
        // Preset so that a wait ending without any selection returns TIMEOUT.
        response.setStatus("TIMEOUT");
        // Closed again, as an earlier selection left it open.
        selectionLock.close();

        // Show the app selection prompt
        activity.runOnUiThread(() -> showAppSelection(selectionPrompt, response, appLabels));

        // wait until the selection is made
        long timeToWait = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        // Blocks the reader's thread until the selection listener opens the lock or the timeout
        // passes. The status stays TIMEOUT unless the listener replaced it first.
        selectionLock.block(timeToWait);

        // if nothing was selected then report the timeout
        if (response.getStatus() == "TIMEOUT") {
            activity.runOnUiThread(() -> reportAidTimeout());
        }

        return response;
    }

    /**
     * Present the selection prompt with the given response object for notifying the reader
     * of the user/timeout event.
     */
    public final void showAppSelection(SelectionPrompt selectionPrompt, final AppSelectResponse response, List appLabels) {
        listener.onStateChange(selectionPrompt, new SelectionPrompt.SelectionListener() {
            @Override
            public void onSelected(int index) {
                // A negative index means the user cancelled. Otherwise it is a position in
                // appLabels and is echoed back as the app index.
                if (index < 0) {
                    response.setStatus("CANCEL");

                    // notify the user
                    activity.runOnUiThread(() -> cancelSelection());
                } else {
                    response.setStatus("SUCCESS");

                    // populate the response selections
                    ArrayList<AppSelectResponse.AppList> selectionList = new ArrayList<>();
                    AppSelectResponse.AppList selected = new AppSelectResponse.AppList();
                    selected.setAppLabel((String)appLabels.get(index));
                    selected.setAppIndex(index);
                    selectionList.add(selected);
                    response.setAppList(selectionList);
                }

                // open the lock
                selectionLock.open();
            }

            private void cancelSelection() {
                getCallback().onErrorMessage("User Cancel during AID selection");
            }
        });
    }
    private void reportAidTimeout() { getCallback().onErrorMessage("Time out during AID selection"); }

    /**
     * Not used by this peripheral.
     */
    @Override
    public ArrayList<TLVDataObject> onSetParamToPinPad(String commandType,
                                                       ArrayList<TLVDataObject> cmdParams,
                                                       ArrayList<TLVDataObject> orgCmdParams,
                                                       int dataOutput) {
        return null;
    }

    /**
     * Callback for when the reader reports its card search mode
     * @param promptType
     * @param promptCount
     */
    @Override
    public void onReportSearchMode(String promptType, int promptCount) {
        if(!transactionStarted) {
            showStatus(0, "Ready for card");
        }

        // search modes 2 and 16 need handling here
        if (promptCount == 2 || promptCount == 16)
        {
            if(fallbackEnabled)
            {
                // mark the read as a swipe and cancel the search on a worker thread
                new Thread(new Runnable() { @Override public void run() {
                    cardResult.setEntryMode(CardData2.EntryMode.SWIPE);
                    sdkManager.sendCancel();
                } }).start();
            }
            else
            {
                // Show the card prompt from the calling activity
                final ReaderInfo info = new ReaderInfo();
                info.label = "EMV Card";
                info.value = "Please tap or insert";
                info.code = "Ok";
                activity.runOnUiThread(() -> { showCardPrompt(info); });
            }

        }
    }

    /**
     * Not used by this peripheral.
     */
    @Override
    public ArrayList<BaseRunCmdModel> onRunCmd(ArrayList<? extends BaseReportedData> contentList,
                                               int cmdType) {
        return null;
    }

    /**
     * Callback for when the reader updates the card read status
     * @param type
     * @param source the card data source
     * @param status the read status
     */
    @Override
    public void onReadCard(String type, @ReportConstant.ReadCardStatus int source, int status) {
        switch (status) {
            case 8:
                showStatus(0, "Please remove card");
                break;
            case 3:
                showStatus(0, "Processing... please do not remove card");
                break;
            case 4:
                // Sources 0 to 3 map to insert, contactless, swipe and manual; any other source
                // leaves the entry mode as it was.
                if(fallbackEnabled || !transactionStarted) { showStatus(0, "Read Successful. Please remove card"); }

                if(source == 0) {
                    cardResult.setEntryMode(CardData2.EntryMode.INSERT);
                }
                else if(source == 1) {
                    cardResult.setEntryMode(CardData2.EntryMode.CONTACTLESS);
                }
                else if(source == 2) {
                    cardResult.setEntryMode(CardData2.EntryMode.SWIPE);
                }
                else if(source == 3) {
                    cardResult.setEntryMode(CardData2.EntryMode.MANUAL);
                }
                break;
        }
    }

    /**
     * Centralized way to update the UI with our latest interaction
     */
    public final void showStatus(final int code, final String msg) {
        activity.runOnUiThread(() ->
        {
            showMessage(code, msg);
        });
    }

    /**
     * When bluetooth device has been disconnected
     */
    @Override
    public void onDisconnect() {
        showStatus(2006, "Device has lost its bluetooth connection");
    }

    @Override
    public void close() {
        // sendCancel asks the reader to stop a transaction that may still be running on the
        // connection thread.
        super.close();
        if (sdkManager != null)
            sdkManager.sendCancel();
    }

    private void showMessage(int code, String msg) {
        // Codes passed through here: 0 for progress text, 2001 to 2006 for connection and
        // Bluetooth state, 3002 for a retried read.
        final ReaderEvent event = new ReaderEvent(7, code, msg);
        listener.onReaderEvent(event);
    }

    public final void showCardPrompt(ReaderInfo info) {
        listener.onDeviceInfo(info);
    }

    public final void startReader() {
        Logger2.log(0, "TTPaxD135Peripheral.startReader - START", "");

        // verify that the config has a session id
        if (config2.sessionId == null || config2.sessionId.isEmpty()) {
            showStatus(2003, "Device is configured for a bluetooth reader that was not found.");
            return;
        }

        // enable bluetooth
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null when the device has no Bluetooth adapter; that case is
        // reported with the same 2005 status as disabled Bluetooth.
        if (btAdapter == null) {
            // notify the user that bluetooth is disabled
            showStatus(2005, "Bluetooth is currently disabled on this device. Please enable bluetooth and try again");
            return;
        }

        // check the bluetooth service status
        if (!btAdapter.isEnabled()) {
            // request to turn on bluetooth
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            ((AppCompatActivity) activity).
                    registerForActivityResult(new StartActivityForResult(), result -> onBluetoothEnableResult(result)).launch(enableBtIntent);
            // The reader is not started after the enable request; onBluetoothEnableResult only
            // asks the user to send the transaction again. The cast above requires the activity to
            // be an AppCompatActivity.
            return;
        }

        // query paired bluetooth devices
        Set<BluetoothDevice> pairedDevices = btAdapter.getBondedDevices();

        // a device has been previously paired
        if (pairedDevices.size() > 0) {
            // find the device with the matching session id
            BluetoothDevice btDevice = findBondedDevice(config2.sessionId, pairedDevices);

            // if no device was found then notify the user that the desired device was not paired
            if (btDevice == null) {
                showStatus(2004, "Device is configured for a bluetooth reader that was not paired.");
                return;
            }

            // connect to the bluetooth device
            connectBluetooth(btDevice);
        } else {
            // notify the user that there are no paired devices
            showStatus(2004, "Device is configured for a bluetooth reader that was not paired.");
        }
    }

    public final void onBluetoothEnableResult(ActivityResult o) {
        String msg;
        if (o.getResultCode() == Activity.RESULT_OK) {
            // bluetooth is enabled now but the transaction has to be sent again
            msg = "The bluetooth service was disabled and has now been enabled. Please send the transaction again";
        }
        else {
            // notify the user that bluetooth is disabled
            msg = "Bluetooth is currently disabled on this device. Please enable bluetooth and try again";
        }
        // notify the user with the message
        showStatus(2005, msg);
    }

    public final BluetoothDevice findBondedDevice(String sessionId, Set<BluetoothDevice> pairedDevices) {
        for (BluetoothDevice bt : pairedDevices) {
            if (bt.getAddress().equals(sessionId))
                return bt;
        }
        return null;
    }

    /**
     * Connect via Bluetooth then load EMV configurations and start the EMV transaction
     * @param btDevice
     */
    public final void connectBluetooth(BluetoothDevice btDevice) {
        // Perform the connection in another thread to keep it off the main thread
        showStatus(2001, "Connecting to Reader...");
        // Everything below runs on this thread, not the UI thread, including the blocking
        // startTransaction and the AID selection wait. UI work goes through runOnUiThread.
        Thread connThread = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceInfo device = new DeviceInfo(DeviceInfo.CommType.BLUETOOTH,
                        btDevice.getName(),
                        btDevice.getAddress());
                int returnCode = sdkManager.connect(device);
                Message msg = Message.obtain();
                msg.arg1 = returnCode;
                msg.what = 1;
                Logger2.log(0, "TTPaxD135Peripheral.attemptBluetoothConnection",

                        "EasyLInkSDK returnCode: " + returnCode + " Message: " + ResponseCode.getRespCodeMsg(returnCode));

                // 0 and 1001 are both treated as a usable connection. The three steps below then
                // run in this order on this thread.
                if (returnCode == 0 || returnCode == 1001)
                {
                    showStatus(2002, "Bluetooth connection successful");

                    // once connected send configuration and load configuration
                    // files to prepare for transaction
                    sendConfig();

                    loadEmvConfigurations();

                    startTransactionFlow();
                }
                else
                {
                    // notify the user that the reader could not be connected
                    showStatus(2003, "Device is configured for a bluetooth reader that was not found.");
                }
            }
        });

        // start the connection thread
        connThread.start();
    }

    public final void loadEmvConfigurations() {
        try {
            ArrayList<TLVDataObject> dataList = new ArrayList<TLVDataObject>();
            ArrayList<byte[]> keyList = new ArrayList<byte[]>();
            keyList.add(KernelParams.PARAM_1_43);
            sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA, keyList, dataList);


            boolean bLoadEMV = true;
            boolean bLoadCLSS = true;

            String version = "";
            String tmpStr;
            for (int i = 0; i < dataList.size(); i++) {
                tmpStr = ByteUtils.toHexString(dataList.get(i).getTag());

                if (tmpStr == null)
                    continue;

                // Only tag 012B is read; if several entries carry it, the last one wins.
                if (tmpStr.equalsIgnoreCase("012B"))
                    version = new String(dataList.get(i).getValue());
            }

            // The value is a list such as "emv_param=a;clss_param=b". Only the keys matter, and
            // each key found skips the matching download. That example skips both files, while
            // "emv_param=a" skips only the EMV file.
            if (!StringUtils.isBlank(version)) {
                String[] versions = version.split(";");
                for (int i = 0; i < versions.length; i++) {
                    String[] entry = versions[i].split("=");

                    String key = entry[0];
                    String value = entry[1];

                    if ("emv_param".equalsIgnoreCase(key)) {
                        bLoadEMV = false;
                    } else if ("clss_param".equalsIgnoreCase(key)) {
                        bLoadCLSS = false;
                    }
                }
            }


            // load local EMV parameters from Android assets file
            if (bLoadEMV) {
                // fileDownLoad takes a file path, so the bundled asset is first copied into the
                // app's files directory under /app/.
                String basePath = activity.getFilesDir().getPath();
                String emvFile = basePath + "/app/emv_param_v1.0.0_cybs.emv";
                ByteUtils.createDirectory(basePath + "/app/");
                //save emv params to file
                ByteUtils.copyAssetToFile(activity, "emv_param_v1.0.0_cybs.emv", emvFile);

                int returnCode = sdkManager.fileDownLoad(emvFile, new FileDownloadListener() {
                    @Override
                    public boolean cancelDownload() {return false;
                    }

                    @Override
                    public void onDisplayStatus(int currentStep, int totalStep) {
                        showStatus(0, "Loading EMV configurations\r\n" + currentStep + "/" + totalStep);
                    }
                });
                // A failed download reports an error, but connectBluetooth still goes on to start
                // the transaction.
                if (returnCode != 0) {
                    getCallback().onErrorMessage("Failed to load correct EMV configurations. Please try again.");
                }
            }

            // load local CL EMV parameters from Android assets file
            if (bLoadCLSS) {
                String path = activity.getFilesDir().getPath();
                String clssfile = path + "/app/clss_param_v1.0.1_cybs.clss";
                ByteUtils.createDirectory(path + "/app/");
                //save clss params to file
                ByteUtils.copyAssetToFile(activity, "clss_param_v1.0.1_cybs.clss", clssfile);
                int returnCode = sdkManager.fileDownLoad(clssfile, new FileDownloadListener() {
                    @Override
                    public boolean cancelDownload() {
                        return false;
                    }

                    @Override
                    public void onDisplayStatus(int currentStep, int totalStep) {
                        showStatus(0, "Loading Contactless configurations\r\n" + currentStep + "/" + totalStep);
                    }
                });
                if (returnCode != 0) {
                    getCallback().onErrorMessage("Failed to load correct CLSS EMV configurations. Please try again.");
                }
            }
        }
        catch(Exception e) {
            getCallback().onErrorMessage("Failed to load correct CLSS EMV configurations. Please try again.");
        }
    }

    /**
     * After successful connection, send the reader configuration
     * (tag, length and value entries).
     */
    public final void sendConfig() {
        String sb = "";
        // Each entry is tag (2 bytes), length (1 byte) and value (1 byte) in hex; "02050104" is
        // tag 0205, length 01, value 04. All entries go to the reader in one setData call.
        sb += "02050104";//tag len value
        //disable track1 //tag len value
        sb += "02070100";
        //disable track2
        sb += "02090100";
        //disable track3
        sb += "020A0103";
        // disable track 1 2
        sb += "02140107";
        //do not encrypt din
        sb += "02160101";

        ByteArrayOutputStream destDataStream = new ByteArrayOutputStream();
        sdkManager.setData(DataModel.DataType.CONFIGURATION_DATA, ByteUtils.hexToBytes(sb), destDataStream);
    }

    /**
     * Initiate the EMV transaction flow by creating the correct callbacks for
     * obtaining the track data for the customer
     */
    public final void startTransactionFlow() {
        // Clear the card result
        cardResult = new CardData2();

        // clear the transaction buffer before
        // starting the transaction for getting card data
        int respCode = sdkManager.clearTransData();
        // The clear result is only logged; a nonzero code does not stop the flow.
        Logger2.log(0, "TTPaxD135Peripheral.startTransactionFlow",
                "EasyLinkSDK clearTranRetData ResultCode: " + respCode + " Message: " + ResponseCode.getRespCodeMsg(respCode));

        // setup the transaction data
        int tranResult = setTransactionData();
        // Only a zero from setTransactionData lets the read start.
        if (tranResult == 0) {
            try {
                // get and increment KSN
                ByteArrayOutputStream kstreamData = new ByteArrayOutputStream();
                sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA,
                        KernelParams.PARAM_2_6,
                        kstreamData);
                String tmpStrKsn = ByteUtils.toHexString(kstreamData.toByteArray());
                // The first 10 hex digits (5 bytes) of the response come ahead of the value and
                // are dropped. The first byte of what remains is passed to increaseKSN. This runs
                // before every startTransaction, retries included.
                tmpStrKsn = tmpStrKsn.substring(10);
                byte[] contentk = ByteUtils.hexToBytes(tmpStrKsn);
                sdkManager.increaseKSN(contentk[0]);

                // start EMV transaction
                respCode = sdkManager.startTransaction();
            } catch (Exception e) {
                Logger2.log(0, "TTPaxD135Peripheral.startTransactionFlow",
                        "EasyLinkSDK clearTranRetData ResultCode: " + respCode + " Message: " + ResponseCode.getRespCodeMsg(respCode));
                //something wrong
                activity.runOnUiThread(() -> reportTransactionError());
                // -1 is not in the retry list below, so an exception while preparing or starting
                // the read ends this flow with an error instead of a retry.
                respCode = -1;
            }

            // if the transaction was successful, report the card data for the entry mode
            if (respCode == 0 || respCode == 4007) {
                if (cardResult.getEntryMode() == CardData2.EntryMode.INSERT ||
                        cardResult.getEntryMode() == CardData2.EntryMode.CONTACTLESS) {
                    finishCardRead();
                } else if (cardResult.getEntryMode() == CardData2.EntryMode.SWIPE) {
                    finishSwipe();
                } else {
                    activity.runOnUiThread(() -> reportInvalidCardMode());
                }
            } else {
                // if there was an error then decrease the card attempts and retry
                Logger2.log(0, "TTPaxD135Peripheral.startTransactionFlow", "EasyLinkSDK startTransaction ResultCode: " + respCode + " Message: " + ResponseCode.getRespCodeMsg(respCode));

                // card read failures that are retried
                if (respCode == 4002 ||
                        respCode == 4001 ||
                        respCode == 4009 ||
                        respCode == 4046 ||
                        respCode == 4045 ||
                        respCode == 4003 ||
                        respCode == 4010||
                        respCode == 4043||
                        respCode == 4044) {
                    // notify the user that the read is retried
                    showStatus(3002, "Card read failed, try again");

                    // try fallback
                    retryWithFallback();

                    // start the transaction over (will be fallback on retries)
                    startTransactionFlow();
                } else {
                    // Codes outside the retry list end the flow here. Every listed code restarts
                    // it recursively on the same connection thread, so each retry nests one more
                    // call. The attempt count only decides when fallback switches on.
                    String errorMessage;

                    if (respCode == 4008) {
                        errorMessage = "Device timeout waiting for card";
                    } else if (respCode == 4007) {
                        errorMessage = "User cancelled while waiting for card";
                    } else {
                        errorMessage = "Device error trying to read card. Please try again";
                    }

                    // notify the user of the error
                    activity.runOnUiThread(() -> showError(errorMessage));
                }
            }
        }
        else {
            getCallback().onErrorMessage("Failed to initialize transaction. Please try again.");
        }
    }
    public final void showError(String msg) { getCallback().onErrorMessage(msg); }

    private int setTransactionData()
    {
        DateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date currdate = new Date(System.currentTimeMillis());
        // Worked layout: the 14-digit yyyyMMddHHmmss timestamp is cut into yyMMdd (chars 2 to 8)
        // and HHmmss (chars 8 to 14). Each part is 6 hex digits, i.e. 3 bytes, matching the 03
        // length byte written before it. The last entry is a fixed value, the same on every call.
        String sb = "9C01009a03" + dateformat.format(currdate).substring(2, 8) + "9f2103" + dateformat.format(currdate).substring(8, 14) + "9f0206000000001000";
        byte[] array = ByteUtils.hexToBytes(sb);
        ByteArrayOutputStream destDataStream2 = new ByteArrayOutputStream();
        int returnCode = sdkManager.setData(DataModel.DataType.TRANSACTION_DATA, array, destDataStream2);
        Logger2.log(0, "TTPaxD135Peripheral.setTransactionData",

                "EasyLInkSDK setTransactionData returnCode: " + returnCode + " Message: " + ResponseCode.getRespCodeMsg(returnCode));
        return returnCode;
    }


    /**
     * Decrease the remaining attempts and switch to swipe fallback after the last one
     */
    private void retryWithFallback() {
        String msg = "";
        transactionStarted = true;

        // Worked example: with emvAttempts at 3, the first two failures leave 2 and then 1 and
        // show a "remaining" prompt. The third failure reaches 0 and turns on fallback. A starting
        // value of 0 or less goes straight to fallback. The count lives on the config object
        // passed to initialize, so it stays decremented for later flows.
        if (config2.emvAttempts > 0) config2.emvAttempts--;
        if (config2.emvAttempts > 0) // attempts remaining
        {
            Logger2.log(0, "TTPacD135Peripheral.startTransactionFlow - FALLBACK attempts", "Attempts Remaining: " + config2.emvAttempts);
            msg = "Try again\r\n" + config2.emvAttempts + " attempts remaining";
        } else  // no attempts left, enable fallback
        {
            Logger2.log(0, "TTPaxD135Peripheral.startTransactionFlow - FALLBACK", "Setting FallbackEnabled");
            fallbackEnabled = true;
            ByteArrayOutputStream destDataStream = new ByteArrayOutputStream();
            // Overwrites the 0214 entry that sendConfig set to 07. The reader stays swipe-only on
            // this connection until sendConfig runs again on the next connect.
            sdkManager.setData(DataModel.DataType.CONFIGURATION_DATA, ByteUtils.hexToBytes("02140103"), destDataStream);//swipe only

            msg = "Please swipe your current card or insert a different one";
        }

        // notify of another attempt
        showStatus(0, msg);
    }

    public final TTCardEventParam buildCardEventParam() {
        // track 1 data
        ByteArrayOutputStream track1 = new ByteArrayOutputStream();
        sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA, new byte[] { 0x03, 0x04 }, track1);
        // Each getData response here starts with 10 hex digits (5 bytes) ahead of the value, which
        // substring(10) drops. The KSN and serial number below are cut the same way.
        String track1Value = ByteUtils.toHexString(track1.toByteArray()).substring(10);

        // track 2 data
        ByteArrayOutputStream track2 = new ByteArrayOutputStream();
        sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA, new byte[] { 0x03, 0x05 }, track2);
        String track2Value = ByteUtils.toHexString(track2.toByteArray()).substring(10);

        // KSN
        ByteArrayOutputStream strKsn = new ByteArrayOutputStream();
        sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA, KernelParams.KSN, strKsn);
        String ksnValue = ByteUtils.toHexString(strKsn.toByteArray()).substring(10);

        // device serial number
        ByteArrayOutputStream serialNumber = new ByteArrayOutputStream();
        sdkManager.getData(DataModel.DataType.CONFIGURATION_DATA, KernelParams.SERIAL_NUMBER, serialNumber);
        String serialNumberValue = ByteUtils.toHexString(serialNumber.toByteArray()).substring(10);

        TTCardEventParam param = new TTCardEventParam();

        // set the card data source
        param.setENCDVCDEVICETYPE("11");

        // Manual entry matches none of these branches, so the card data source is left unset.
        if (cardResult.getEntryMode() == CardData2.EntryMode.SWIPE)
            param.setENCDVCCARDDATASOURCE("MSR");
        else if (cardResult.getEntryMode() == CardData2.EntryMode.INSERT)
            param.setENCDVCCARDDATASOURCE("CHIP");
        else if (cardResult.getEntryMode() == CardData2.EntryMode.CONTACTLESS)
            param.setENCDVCCARDDATASOURCE("MCHIP");

        // set other event parameter data
        param.setENCDVCDEVMODEL("PaxD135");
        param.setENCDVCSERIALNUMBER(serialNumberValue);
        param.setENCDVCENCTYPE("TDESDUKPT");
        param.setENCDVCKSN(ksnValue);
        param.setENCDVCENCRYPTEDTRACK1(track1Value);
        param.setENCDVCENCRYPTEDTRACK2(track2Value);
        return param;
    }

    public final TTCardEventParams buildCardEventParams() {
        // get ServiceCode
        ArrayList<TLVDataObject> transArrayList = new ArrayList<TLVDataObject>();
        ArrayList<byte[]> dataObjectList = new ArrayList<byte[]>();
        dataObjectList.add(ByteUtils.hexToBytes("5F30"));
        sdkManager.getData(DataModel.DataType.TRANSACTION_DATA, dataObjectList, transArrayList);

        String serviceCode = null;
        byte[] serviceCodeBytes = ByteUtils.findTlvValue(transArrayList, ByteUtils.hexToBytes("5F30"));
        if (serviceCodeBytes != null && serviceCodeBytes.length > 0) {
            serviceCode = ByteUtils.toHexString(serviceCodeBytes);
            // Worked example: a two-byte value 02 01 prints as "0201", and dropping the first
            // digit leaves the three-digit "201". A missing or empty value leaves serviceCode
            // null.
            serviceCode = serviceCode.substring(1);
        }

        TTCardEventParam cardEvent = buildCardEventParam();

        // set the card events
        TTCardEventParams cardEvents = new TTCardEventParams();

        // terminal capabilities
        cardEvents.setENCDVCTERMCAPS(getTerminalCapabilities());

        // service code for determining card type
        cardEvents.setSERVICECODE(serviceCode);

        // enter the card event parameter
        cardEvents.setCARDEVENTPARAM(cardEvent);

        // fallback swipe
        if (fallbackEnabled)
            cardEvents.setFALLBACKSWIPE("TRUE");

        return cardEvents;
    }

    private ArrayList<String> getTerminalCapabilities() {
        ArrayList<String> termCaps = new ArrayList<String>();
        termCaps.add("MSR");
        termCaps.add("EMV");
        termCaps.add("CLESSEMV");
        return termCaps;
    }

    /**
     * Generate the final EMV Block
     */
    public final TTEmvData buildEmvData() {
        // All requested tags are passed as one concatenated hex string; requesting another tag
        // means appending its hex here.
        byte[] tags = ByteUtils.hexToBytes("4F5082848F959A9B9C5F205F245F2A5F305F349F029F039F069F079F089F099F109F129F1A9F269F279F339F349F359F369F379F399F419F1E5657717172818A8E915A9F049F119F1C9F1F9F539F5B5F255F285F2D5F569F3C9F6E9F0D9F0E9F0F9F215F369F4C9F249F159F169F4E9F409F019F669F6D");

        // get all of the emv tags
        ByteArrayOutputStream emvTags = new ByteArrayOutputStream();
        int returnCode = sdkManager.getData(DataModel.DataType.TRANSACTION_DATA, tags, emvTags);
        Logger2.log(0, "TTPaxD135Peripheral.generateFinalEMVBlock",
                "EasyLInkSDK getData returnCode: " + returnCode + " Message: " + ResponseCode.getRespCodeMsg(returnCode));

        String  tlv;
        if (returnCode == 0 || returnCode == 5003) {
            tlv = ByteUtils.toHexString(emvTags.toByteArray());
            // Drops the first 4 hex digits (2 bytes) of the response. 5003 is accepted like 0. Any
            // other code sends a null block, still labelled BLOCK.
            tlv = tlv.substring(4);
        } else {
            tlv = null;
        }

        TTEmvData emv = new TTEmvData();
        emv.setEMVDATABLOCK(tlv);
        emv.setEMVENCODING("BLOCK");
        return emv;
    }

    public final void finishCardRead() {
        // report the execution results
        cardResult.setFallbackSwipe(Boolean.TRUE);
        TTEmvData emvData = buildEmvData();
        cardResult.setEmvData(emvData);
        TTCardEventParams params = buildCardEventParams();
        cardResult.setEventParams(params);

        // report the card data
        activity.runOnUiThread(() -> notifyCardRead());
    }

    private void notifyCardRead() { getCallback().onCardDataRead(cardResult); }

    public final void finishSwipe()
    {
        // report execution results
        cardResult.setFallbackSwipe(Boolean.FALSE);
        // A swipe reports only the event params; no EMV block is built for it.
        TTCardEventParams params = buildCardEventParams();
        cardResult.setEventParams(params);

        // report the card data
        activity.runOnUiThread(() -> notifyCardRead());
    }

    private CardPeripheralListener getCallback() { return listener; }
    private void reportTransactionError() { getCallback().onErrorMessage("Error processing transaction"); }
    public final void reportInvalidCardMode() { getCallback().onErrorMessage("Invalid card mode. Please retry"); }
}
