/*
 * Drives one card read and EMV transaction on a Sunmi terminal and turns the outcome into a
 * CardData2 handed to the peripheral listener. initialize runs startProcess when the device
 * services are already bound, and otherwise only binds them into static handles. startProcess
 * loads CA keys and EMV tag settings, then waitForCard registers checkCardCallback. A swipe goes
 * through processTrackData, while a chip or tap starts the EMV kernel with emvListener, whose
 * callbacks post MSG_* codes to uiHandler so app selection, PIN entry, card-data reads and online
 * handling run on the main looper. The kernel's final event either ends in sendCardEvent or enters
 * retry and fallback handling governed by config.emvAttempts, fallbackSwipe and contactOnly.
 */
package SelvoFen.sunmiemv;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.EmvKey;
import SelvoFen.activation.HttpRequestSender;
import SelvoFen.aidl3.BasicOptV2;
import SelvoFen.cardperipheral.CardData2;
import SelvoFen.cardperipheral.CardPeripheral;
import SelvoFen.cardperipheral.CardPeripheralListener;
import SelvoFen.cardperipheral.PeripheralConfig;
import SelvoFen.cardperipheral.PeripheralStatusListener;
import SelvoFen.cardperipheral.SelectionPrompt;
import SelvoFen.crypto2.RsaCrypto;
import SelvoFen.crypto2.TrackUtils;
import SelvoFen.deviceprovider.SdkBase;
import SelvoFen.emv5.CaPublicKey;
import SelvoFen.emv5.EmvCandidate;
import SelvoFen.emv5.PinPadConfigV2;
import SelvoFen.emv6.EMVOptV2;
import SelvoFen.emv6.EmvListener;
import SelvoFen.etc.EtcOpt;
import SelvoFen.hexutil.ByteUtil;
import SelvoFen.logging.HexUtil;
import SelvoFen.pinpad6.PinPadListener;
import SelvoFen.pinpad6.PinPadOpt;
import SelvoFen.printer3.PrinterOptV2;
import SelvoFen.readcard2.CheckCardCallback;
import SelvoFen.readcard2.IReadCardOpt;
import SelvoFen.security4.SecurityOpt;
import SelvoFen.sunmiservice.ContextHolder;
import SelvoFen.taxopt.TaxOptInterface;
import SelvoFen.tlv.Tlv;
import SelvoFen.tlv.TlvUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import sunmi.sunmiui.utils.LogUtil;

import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParam;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTEmvData;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

/**
 * Card peripheral for Sunmi hardware; config and statusListener used below are inherited from
 * CardPeripheral.
 */
public class SunmiEmvTransaction extends CardPeripheral {

    /**
     * Message codes 1 to 7 are the what values emvListener posts to uiHandler; handleMessage turns
     * each into the reply this class sends back to the EMV service.
     */
    public static final int MSG_APP_LIST = 1;
    public static final int MSG_FINAL_APP = 2;
    public static final int MSG_CARD_NO = 3;
    public static final int MSG_CERT_VERIFY = 4;
    public static final int MSG_PIN_REQUEST = 5;
    public static final int MSG_PROCESS_CARD = 6;
    public static final int MSG_SIGNATURE = 7;

    /**
     * MSG_CARD_REMOVED is posted by onCardRemoved to itself, so it repeats while the slot keeps
     * reporting status 2; the other two come from the final-event and check-card error paths.
     */
    public static final int MSG_CARD_REMOVED = 1000;
    public static final int MSG_REMOVE_FAILED = 10001;
    public static final int MSG_READ_ERROR = 10002;
    /**
     * PIN
     **/
    public static final int MSG_PIN_EVENT = 50;
    /**
     * The numbers are not in name order (51, 53, 52, 54), and handleMessage maps them by name to
     * importPinStatus 0, 1, 2 and 3, so wire any new status by its constant rather than its value.
     */
    public static final int MSG_PIN_STATUS_0 = 51;
    public static final int MSG_PIN_STATUS_2 = 52;
    public static final int MSG_PIN_STATUS_1 = 53;
    public static final int MSG_PIN_STATUS_3 = 54;


    /**
     * Static service handles shared by every instance: connectSunmi's onConnected fills them and
     * sets sunmiConnected, and onDisconnected nulls them and clears the flag.
     */
    public static BasicOptV2 basicOpt;
    public static IReadCardOpt readCardOpt;
    public static PinPadOpt pinPadOpt;
    public static SecurityOpt securityOpt;
    public static EMVOptV2 emvService;
    public static TaxOptInterface taxService;
    public static EtcOpt etcService;
    public static boolean sunmiConnected = false;
    public static PrinterOptV2 printerService;

    public AlertDialog appDialog;
    /**
     * Row chosen in the AID dialog; it is reset to 0 each time the list is shown, to match the row
     * the dialog preselects.
     */
    public int selectedAidIndex;
    public String cardNumber = "";
    public String expiryDate;
    public String cardholderName;
    public String serviceCode = "";
    /**
     * Set to 0, 1 or 2 by final app selection for three AID prefix groups; any other scheme leaves
     * the previous value in place, and readCardData reads it to pick the TLV source for taps.
     */
    public int schemeIndex;
    public String pan;
    /**
     * Twenty hex characters, so 10 bytes, the same size as the buffer getPinBlock fills; its first
     * nine characters are the prefix getPinBlock checks for.
     */
    public final String pinBlockSeed = "F8765432100000000000";
    public final String pinKey = "YOUR_PIN_KEY_HEX";
    /**
     * Keys are "start_<name>" and "end_<name>"; LinkedHashMap keeps first-insertion order, and
     * re-putting a key only updates its value, so logTimings reports steps in the order they were
     * first recorded.
     */
    public final Map<String, Long> timings = new LinkedHashMap<>();
    public CardData2 cardData;
    public TTEmvData emvData;
    public final EmvListener emvListener;
    public final PinPadListener pinPadListener;
    public final Handler uiHandler;
    /**
     * Starts as "NoCVM"; the PIN listener or importSignatureStatus replaces it, and sendCardEvent
     * sends it as the card sequence. Nothing shown resets it between reads.
     */
    public String cvmMethod = "NoCVM";
    public int pinType;
    public final CheckCardCallback checkCardCallback;
    /**
     * Kept as the strings "TRUE" or "FALSE" because sendCardEvent copies it directly into the
     * CONTACTLESS parameter.
     */
    public String contactless = "FALSE";
    public int pendingEvent;
    public final CardPeripheralListener peripheralListener;
    public String track2;
    public String encryptedTrack2;
    public String track1;
    public final Handler handler = new Handler();
    public String encryptedTrack1;
    public String emvDataHex;
    public final Activity hostActivity;
    /**
     * SdkBase.CardType code of the interface that found the card; it selects flowType, the TLV
     * source, the NFC-only completion step and the slot polled by onCardRemoved.
     */
    public int cardType;
    public PeripheralConfig deviceConfig;
    /**
     * fallbackSwipe and contactOnly are set once retries run out: the first lets processTrackData
     * accept a chip card's swipe, the second drops NFC from the mask in waitForCard. No shown code
     * clears them.
     */
    public boolean fallbackSwipe = false;
    /**
     * Cleared by every checkCardCallback branch, so later calls to waitForCard stop repeating the
     * "Waiting for card..." text.
     */
    public boolean promptWaiting = true;
    public boolean contactOnly = false;

    /**
     * Builds the main-looper handler and the three callback objects up front; they are final and
     * capture this instance, so they exist before initialize starts any read.
     */
    public SunmiEmvTransaction(Activity hostActivity, CardPeripheralListener peripheralListener, final PeripheralStatusListener statusListener) {
        super(hostActivity, peripheralListener, statusListener);
        this.hostActivity = hostActivity;
        this.peripheralListener = peripheralListener;

        // Card-reader and EMV callbacks are delivered off the main thread, so they post here;
        // building and showing the AlertDialog and sending kernel replies then happen on the main
        // looper.
        uiHandler = new Handler(Looper.getMainLooper()) {

            private void onCancelClick(DialogInterface dialog, int which) {
                // Cancel forwards -1 through importAid, where OK forwards the chosen row index.
                importAid(-1); //取消
            }

            private void onOkClick(DialogInterface dialog, int which) {
                importAid(selectedAidIndex);
            }

            private void onItemSelected(DialogInterface dialog, int which) {
                selectedAidIndex = which;
                LogUtil.e("MobileLibraryTestApp", "singleChoiceItems which:" + which);

            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_APP_LIST:
                        // The String[] built by getAidNames in onCardList; row order matches the
                        // candidate order the kernel reported.
                        String[] data = (String[]) msg.obj;
                        appDialog = new AlertDialog.Builder(hostActivity)
                                .setTitle(R.string.emv_app_select)
                                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which))
                                .setPositiveButton(R.string.ok, (dialog, which) -> onOkClick(dialog, which))
                                .setSingleChoiceItems(data, 0, (dialog, which) -> onItemSelected(dialog, which)).create();
                        // The dialog preselects row 0, but onItemSelected runs only when the user
                        // taps a row, so without this reset OK would send the index left from an
                        // earlier dialog.
                        selectedAidIndex = 0;
                        appDialog.show();
                        break;
                    case MSG_FINAL_APP:
                        importAppSelectStatus(0);
                        break;
                    case MSG_CARD_NO:
                        importCardNoStatus(0);
                        break;
                    case MSG_PIN_REQUEST:
                        processPin();
                        break;
                    case MSG_PROCESS_CARD:
                        processCardInfo();
                        break;
                    case MSG_SIGNATURE:
                        importSignatureStatus(0);
                        break;
                    // Each PIN status constant is dispatched by name, not by its numeric value;
                    // see the constants above.
                    case MSG_PIN_STATUS_0:
                        importPinStatus(0);
                        break;
                    case MSG_PIN_STATUS_1:
                        importPinStatus(1);
                        break;
                    case MSG_PIN_STATUS_2:
                        importPinStatus(2);
                        break;
                    case MSG_PIN_STATUS_3:
                        importPinStatus(3);
                        break;
                    // onCardRemoved may re-post MSG_CARD_REMOVED after 1000 ms, so this case acts
                    // as a polling loop on the slot status.
                    case MSG_CARD_REMOVED:
                        onCardRemoved();
                        break;
                    case MSG_REMOVE_FAILED:
                        onCardRemoveFailed();
                        break;
                    case MSG_READ_ERROR:
                        onReadCardError();
                        break;
                    default:
                        break;
                }
            }
        };
        // Receives the first detection after each registerCallback call; every branch records the
        // end of checkCard() and clears promptWaiting before acting.
        checkCardCallback = new CheckCardCallbackAdapter() {
            @Override
            public void onFindMagCard(Bundle info) throws RemoteException {
                recordEnd("checkCard()");

                updateText("Processing...", "black");
                LogUtil.e("MobileLibraryTestApp", "findMagCard");
                promptWaiting = false;
                // Hands the track Bundle to the main thread, where processTrackData decides
                // between asking for insertion and sending a swipe transaction.
                postTrackData(info);
                logTimings();
            }

            @Override
            public void onFindICCard(String atr) throws RemoteException {
                recordEnd("checkCard()");
                updateText("Processing...", "black");
                LogUtil.e("MobileLibraryTestApp", "findICCard,atr:" + atr);
                logTimings();
                promptWaiting = false;
                // cardType and contactless are set before startTransaction because that method
                // reads cardType to choose flowType and passes it to the kernel.
                cardType = SdkBase.CardType.IC.code();
                contactless = "FALSE";
                startTransaction();
            }

            @Override
            public void onFindRFCard(String uuid) throws RemoteException {
                recordEnd("checkCard()");
                updateText("Processing...please hold your card", "black");
                LogUtil.e("MobileLibraryTestApp", "findRFCard,uuid:" + uuid);
                cardType = SdkBase.CardType.NFC.code();
                promptWaiting = false;
                contactless = "TRUE";
                logTimings();

                startTransaction();
            }

            @Override
            public void onError(int code, String message) throws RemoteException {
                recordEnd("checkCard()");
                String errorMessage = "onError:" + message + " -- " + code;
                updateText("Chip Comm Error: " + errorMessage, "red");
                promptWaiting = false;
                // This error code uses up one attempt before the remove-failed path; for example,
                // emvAttempts 1 becomes 0, hasCardRetries returns false, and onCardRemoveFailed
                // switches to swipe fallback.
                if (code == -2801) {
                    config.emvAttempts--;
                    uiHandler.obtainMessage(MSG_REMOVE_FAILED, code, code, message).sendToTarget();
                } else if (code == -30005) {
                    // This branch only reports the message; it neither aborts the reader nor
                    // registers the callback again.
                    peripheralListener.onErrorMessage(" User cancelled or timeout");
                } else {
                    peripheralListener.onErrorMessage("Read card error");
                    // Any other error aborts the reader through readCardError after reporting it.
                    readCardError();
                }
                // With a null Bundle, processTrackData returns at once, so in these branches this
                // call does no track work.
                postTrackData(null);
                logTimings();
            }
        };
        // Kernel callbacks: most store pendingEvent and post a MSG_* code so the reply runs on
        // uiHandler, while onMessage, onCancel and onReset answer directly on the calling thread.
        emvListener = new EmvListener.Stub() {

            @Override
            public void onMessage(String data) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onRequestDataExchange");
                // Replies with 0 at once, without involving the main thread.
                emvService.setResult(0);
            }

            @Override
            public void onTimeout() throws RemoteException {
                recordEnd("onOnlineProc()");
                LogUtil.e("MobileLibraryTestApp", "onOnlineProcess");
                pendingEvent = MSG_PROCESS_CARD;
                // MSG_PROCESS_CARD leads to processCardInfo, which reads the card TLVs and then
                // calls performOnline.
                uiHandler.obtainMessage(MSG_PROCESS_CARD).sendToTarget();
            }

            @Override
            public void setLimit(int pinType, int remainTime) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onRequestShowPinPad pinType:" + pinType + " remainTime:" + remainTime);
                SunmiEmvTransaction.this.pinType = pinType;
                // Loads the PAN here so processPin has it; readCardNo returns "" on failure, and
                // processPin reads again when it finds an empty PAN.
                if (pan == null) {
                    pan = readCardNo();
                }
                pendingEvent = MSG_PIN_REQUEST;
                uiHandler.obtainMessage(MSG_PIN_REQUEST).sendToTarget();
            }

            @Override
            public void onEvent(int type, String message) throws RemoteException {
                if (pan == null) {
                    pan = readCardNo();
                }
                LogUtil.e("MobileLibraryTestApp", "onTransResult code:" + type + " desc:" + message);
                LogUtil.e("MobileLibraryTestApp", "***************************************************************");
                LogUtil.e("MobileLibraryTestApp", "****************************End Process************************");
                LogUtil.e("MobileLibraryTestApp", "***************************************************************");
                // These two codes set attempts to 0, so onCardRemoveFailed moves straight to swipe
                // fallback; code 4 aborts and uses up one attempt, and once attempts are gone
                // onReadCardError also disables tap. Every other code builds and sends card data
                // through sendCardEvent.
                if (type == -4125 || type == -4107) {
                    config.emvAttempts = 0;
                    uiHandler.obtainMessage(MSG_REMOVE_FAILED).sendToTarget();

                } else if (type == 4) {
                    readCardError();
                    config.emvAttempts--;
                    uiHandler.obtainMessage(MSG_READ_ERROR).sendToTarget();
                } else {
                    sendCardEvent();
                }
            }

            @Override
            public void onDataUpdate(int status, String result) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onCertVerify certType:" + status + " certInfo:" + result);
                LogUtil.e("MobileLibraryTestApp", "onCertVerify certType:" + status + " certInfo:" + result);
                pendingEvent = MSG_CERT_VERIFY;
                uiHandler.obtainMessage(MSG_CERT_VERIFY).sendToTarget();

            }

            @Override
            public void onConfirmation() throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onConfirmationCodeVerified");
            }

            @Override
            public void onWarning(String cardNo) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onConfirmCardNo");
                pan = cardNo;
                pendingEvent = MSG_CARD_NO;
                uiHandler.obtainMessage(MSG_CARD_NO).sendToTarget();
            }

            @Override
            public void onCardList(List<EmvCandidate> candidates, boolean isFirstSelect) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onWaitAppSelect isFirstSelect:" + isFirstSelect);
                pendingEvent = MSG_APP_LIST;
                String[] data = getAidNames(candidates);
                uiHandler.obtainMessage(MSG_APP_LIST, data).sendToTarget();
            }

            @Override
            public void onError(String aid) throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onAppFinalSelect tag9F06value:" + aid);
                recordEnd("onAppFinalSelect()");
                // A null or empty AID posts nothing, so setCardMode is not called from this
                // callback.
                if (aid != null && aid.length() > 0) {
                    // Prefix tests are evaluated first, then the if-chain below takes the first
                    // match; only the first three groups set schemeIndex, which readCardData later
                    // uses.
                    boolean isUnionPay = aid.startsWith("A000000333010108");
                    boolean isVisa = aid.startsWith("A0000000031010");
                    boolean isMaster = aid.startsWith("A0000000042203") || aid.startsWith("A0000000041010");
                    boolean isAmex = aid.startsWith("A00000002501");
                    boolean isjcb = aid.startsWith("A0000000651010");
                    boolean isRuPay = aid.startsWith("A000000524");
                    boolean isDiscover = aid.startsWith("A0000001523010");
                    boolean isPUR = aid.startsWith("D999999999") ||
                            aid.startsWith("D888888888") ||
                            aid.startsWith("D777777777") ||
                            aid.startsWith("D666666666") ||
                            aid.startsWith("A000000615");

                    String value = "";
                    if (isUnionPay) {
                        value = "UnionPay";
                        schemeIndex = 0;
                    } else if (isVisa) {
                        value = "Visa";
                        schemeIndex = 1;

                    } else if (isMaster) {
                        value = "MasterCard";
                        schemeIndex = 2;
                    } else if (isDiscover) {
                        value = "Discover";
                    } else if (isAmex) {
                        value = "AmericanExpress";
                    } else if (isjcb) {
                        value = "JCB";
                    } else if (isRuPay) {
                        value = "Rupay";
                    } else if (isPUR) {
                        value = "Pure";
                    } else {
                        value = "unknown";
                    }
                    updateText("The Payment type is " + value, "black");
                    readCardNo();

                    pendingEvent = MSG_FINAL_APP;
                    uiHandler.obtainMessage(MSG_FINAL_APP, aid).sendToTarget();
                }
            }

            @Override
            public void onStart() throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onRequestSignature");
                pendingEvent = MSG_SIGNATURE;
                uiHandler.obtainMessage(MSG_SIGNATURE).sendToTarget();
            }

            @Override
            public void onCancel() throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onTermRiskManagement");
                // Replies directly with setEncryptMode(0) on the calling thread.
                emvService.setEncryptMode(0);
            }

            @Override
            public void onReset() throws RemoteException {
                LogUtil.e("MobileLibraryTestApp", "onPreFirstGenAC");
                emvService.setKeyIndex(0);
            }

            @Override
            public void onFinish() throws RemoteException {
                recordEnd("onCardDataExchangeComplete()");
                LogUtil.e("MobileLibraryTestApp", "onCardDataExchangeComplete");
                // Runs only for tapped cards; the computeAsync call is timed under the
                // buzzerOnDevice() label.
                if (cardType == SdkBase.CardType.NFC.code()) {
                    recordStart("buzzerOnDevice()");
                    basicOpt.computeAsync(1, 2750, 200, 0);
                    recordEnd("buzzerOnDevice()");
                }
            }
        };
        pinPadListener = new PinPadListener.PinPadListenerStub() {

            @Override
            public void onDataReceived(int keyCode, byte[] block) {
                recordEnd("initPinPad()");
                updateText("Processing the pin number...", "black");
                // pinType is the value stored by setLimit. For 0, the returned block's hex becomes
                // the session key and getPinBlock's result becomes the card number; any other type
                // clears both. A null block leaves them unchanged, but the status is still posted.
                if (pinType == 0) {
                    cvmMethod = "OnlinePin";
                    if (block != null) {
                        String panBlock = HexUtil.toHexString(block);
                        cardData.setSessionKey(panBlock);
                        try {
                            cardData.setCardNumber(getPinBlock());
                        } catch (RemoteException e) {
                            peripheralListener.onErrorMessage("Error during processing the pin number");
                        }
                    }

                } else {
                    cvmMethod = "OfflinePin";
                    cardData.setCardNumber("");
                    cardData.setSessionKey("");
                }
                // Every completed entry answers the kernel with importPinStatus(0).
                uiHandler.obtainMessage(MSG_PIN_STATUS_0, block).sendToTarget();
            }

            @Override
            public void onStatusChanged(int keyCode) {
                recordEnd("initPinPad()");
                peripheralListener.onErrorMessage("Error during processing the pin number");
            }

            @Override
            public void onCancelled() {
                recordEnd("initPinPad()");
                // With bypass allowed, a cancel is answered like an entered PIN, with an empty
                // block; otherwise it sends status 1.
                if (config.allowPinBypass) {
                    uiHandler.obtainMessage(MSG_PIN_STATUS_0, new byte[0]).sendToTarget();
                } else {
                    uiHandler.obtainMessage(MSG_PIN_STATUS_1).sendToTarget();
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        };
    }

    /**
     * Reads 10 bytes through getSignature(0, ...) and returns "" if that call fails. If their hex
     * begins with the seed's nine-character prefix, it is returned unchanged; otherwise decryptRsa
     * runs over the seed buffer with pinKey and the buffer's hex is returned. If decryptRsa fails,
     * the first hex is returned after the error is reported.
     */
    private String getPinBlock() throws RemoteException {
        byte[] dataOut = new byte[10];
        String data = "";
        if (securityOpt.getSignature(0, dataOut) == 0) {
            data = HexUtil.toHexString(dataOut);
            if (!data.startsWith("F87654321")) {
                byte[] dataBuffer = new byte[0];
                byte[] pinBuffer = HexUtil.fromHexString(pinBlockSeed);
                byte[] keyBuffer = HexUtil.fromHexString(pinKey);
                if (securityOpt.decryptRsa(0x08, keyBuffer, dataBuffer, pinBuffer, 1, 0) == 0) {
                    String pin = HexUtil.toHexString(pinBuffer);
                    data = pin;
                } else {
                    peripheralListener.onErrorMessage("Error during processing the pin number");
                }
            }
        }
        return data;

    }

    /**
     * Stores the inherited config before anything else, because both branches read it. When not
     * yet connected this only binds the services; onConnected does not call startProcess, so
     * reading starts on a later initialize or a direct startProcess call.
     */
    @Override
    public void initialize(PeripheralConfig config) throws Exception {
        this.config = config;

        updateText("Connecting to the Sunmi Device... ", "black");
        if (sunmiConnected == true) {
            startProcess();

        } else {
            connectSunmi();
        }

    }

    /**
     * A false return from connect becomes an exception for initialize's caller; on success the
     * handles are assigned later, from onConnected.
     */
    private void connectSunmi() throws Exception {
        final ContextHolder holder = ContextHolder.getInstance();
        if (holder.connect(hostActivity, new ContextHolder.ConnectionCallback() {
            @Override
            public void onConnected() {
                emvService = holder.emvOpt;
                basicOpt = holder.basicOpt;
                pinPadOpt = holder.pinPadOpt;
                readCardOpt = holder.readCardOpt;
                securityOpt = holder.securityOpt;
                taxService = holder.taxOpt;
                etcService = holder.etcOpt;
                printerService = holder.printerOpt;
                sunmiConnected = true;
                statusListener.onReaderTypeSet(6);
            }

            @Override
            public void onDisconnected() {
                sunmiConnected = false;
                emvService = null;
                basicOpt = null;
                pinPadOpt = null;
                readCardOpt = null;
                securityOpt = null;
                taxService = null;
                etcService = null;
                printerService = null;

                peripheralListener.onErrorMessage("Sunmi service is disconnected");
            }
        }) == false) {
            throw new Exception("We could't connect to Sunmi");
        }
    }

    /**
     * With no attempts left, the next swipe is accepted as a fallback; otherwise the remaining
     * count is shown. In both cases onCardRemoved then checks the slot to decide when to wait for
     * a card again.
     */
    private void onCardRemoveFailed() {
        if (!hasCardRetries()) {
            updateText("Please swipe your current card or insert a different one", "black");
            fallbackSwipe = true;
        } else {
            updateText("Remove card and try again\r\n" + config.emvAttempts + " attempts remaining", "black");
        }
        onCardRemoved();
    }

    /**
     * Same as onCardRemoveFailed, but once attempts are exhausted it also sets contactOnly, so the
     * next waitForCard leaves NFC out of the mask.
     */
    private void onReadCardError() {
        if (!hasCardRetries()) {
            updateText("Tap function has been disabled, Please swipe or insert your current card", "black");
            fallbackSwipe = true;
            contactOnly = true;
        } else {
            updateText("Read card error, please try again\r\n" + config.emvAttempts + " attempts remaining", "black");
        }
        onCardRemoved();

    }


    /**
     * If the activity is finishing, nothing is posted and the swipe data is dropped.
     */
    private void postTrackData(Bundle info) {
        if (hostActivity.isFinishing()) {
            return;
        }
        uiHandler.post(() -> processTrackData(info));
    }

    private void processTrackData(Bundle info) {
        if (info == null) {
            return;
        }
        String track1 = CardDataUtils.formatTrack(info.getString("TRACK1"));
        String track2 = CardDataUtils.formatTrack(info.getString("TRACK2"));
        String track3 = CardDataUtils.formatTrack(info.getString("TRACK3"));
        updateText("processing...", "black");

        int t1Code = info.getInt("track1ErrorCode");
        int t2Code = info.getInt("track2ErrorCode");
        int t3Code = info.getInt("track3ErrorCode");
        // Each of the three error codes must be 0 or -1; any other value on any track rejects the
        // whole read. For example, codes -1, 0, -1 pass, while 0, 0, -2 shows the error text.
        if ((t1Code == 0 || t1Code == -1) && (t2Code == 0 || t2Code == -1)
                && (t3Code == 0 || t3Code == -1)) {
            // A swipe that TrackUtils recognises as a chip card is refused until fallback is set,
            // and waitForCard registers the reader callback again; after fallback, the same swipe
            // goes through with FALLBACKSWIPE set to "TRUE".
            if (TrackUtils.hasCardType(track1, track2) && !fallbackSwipe) {
                updateText("Please Insert Card", "black");
                waitForCard();
            } else {
                updateText("Processing transaction please wait....", "black");
                // A fresh CardData2 replaces the one created in startProcess, so swipe results
                // carry none of that object's earlier state.
                cardData = new CardData2();
                TTCardEventParams params = new TTCardEventParams();
                TTCardEventParam cardEvent = new TTCardEventParam();
                cardEvent.setCCTRACK1(track1);
                cardEvent.setCCTRACK2(track2);
                cardEvent.setCCTRACK3(track3);
                params.setCARDEVENTPARAM(cardEvent);
                if (fallbackSwipe) {
                    params.setFALLBACKSWIPE("TRUE");
                }
                cardData.setEventParams(params);
                cardData.setEntryMode(CardData2.EntryMode.SWIPE);
                sendTransaction(cardData);
            }
        } else {
            updateText("Something is wrong with tracks", "red");
        }
    }

    /**
     * True while at least one attempt remains; for example, 1 gives true and 0 gives false.
     */
    public final boolean hasCardRetries() {
        return config.emvAttempts > 0;
    }

    /**
     * Slot status 1 registers for a new card; 2 runs computeAsync, logs timings and checks again
     * after 1000 ms; a negative value is reported as an error; 0 or values above 2 do nothing. Any
     * exception, including a null reader handle, is reported as a removal error.
     */
    private void onCardRemoved() {
        int rv = -1;

        try {
            rv = readCardOpt.getSlotStatus(cardType);
            if (rv == 1) {
                waitForCard();

            } else if (rv == 2) {
                basicOpt.computeAsync(1, 2750, 200, 0);
                recordEnd("buzzerOnDevice()");
                logTimings();
                uiHandler.sendEmptyMessageDelayed(MSG_CARD_REMOVED, 1000);
            } else if (rv < 0) {
                peripheralListener.onErrorMessage("Error " + rv);
            }
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Card remove error, please try again");
        }
    }

    /**
     * CA keys and the EMV tag settings are loaded before any card can be detected; a getStatus
     * failure is reported, but setup still continues.
     */
    public void startProcess() {
        setCapKeys();
        try {
            emvService.getStatus();
        } catch (Exception e) {
            peripheralListener.onErrorMessage("There is an error, please try again later!");
        }
        loadEmvConfig();
        cardData = new CardData2();
        waitForCard();
    }

    private void waitForCard() {
        try {
            if (promptWaiting) {
                updateText("Waiting for card... ", "black");
            }
            // Magnetic and contact chip are always included in the mask; NFC is added unless
            // contactOnly has been set.
            int mask = 0;
            if (contactOnly) {
                mask = SdkBase.CardType.MAGNETIC.code() | SdkBase.CardType.IC.code();
            } else {
                mask = SdkBase.CardType.MAGNETIC.code() | SdkBase.CardType.IC.code() | SdkBase.CardType.NFC.code();
            }
            readCardOpt.registerCallback(mask, checkCardCallback, 60);
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Read card error, please try again");
        }
    }


    /**
     * Three setTags calls for groups 1, 7 and 5, each with parallel tag and value arrays of equal
     * length (15, 8 and 2 entries), so adding a tag needs a value at the same index. Only
     * RemoteException is caught, and the first failure skips the groups after it.
     */
    private void loadEmvConfig() {
        try {
            String tags[] = new String[]{"DF8117", "DF8118", "DF8119", "DF811F", "DF811E", "DF812C", "DF8123", "DF8124", "DF8125",
                    "DF8126", "DF811B", "DF811D", "DF8122", "DF8120", "DF8121"};
            String values[] = new String[]{"E0", "F8", "F8", "E8", "00", "00", "000000000000", "000000100000", "999999999999",
                    "000000100000", "30", "02", "0000000000", "000000000000", "000000000000"};
            emvService.setTags(1, tags, values);
            String tags7[] = new String[]{"9F6D", "9F6E", "9F33", "9F35", "DF8168", "DF8167", "DF8169", "DF8170"};
            String values7[] = new String[]{"C0", "D8E00000", "E0E888", "22", "00", "00", "00", "60"};
            emvService.setTags(7, tags7, values7);
            String tags5[] = new String[]{"9F53", "DF8161"};
            String values5[] = new String[]{"708000", "7F00"};
            emvService.setTags(5, tags5, values5);
        } catch (RemoteException e) {
            e.printStackTrace();
            peripheralListener.onErrorMessage("Error during loading the EMV configuration");
        }
    }

    /**
     * The kernel's key store is reset with setParam(null, null) only when keys are available, so
     * an empty or null list leaves earlier keys in place and is reported. An exception partway
     * through the loop stops it, leaving the keys already added in the store.
     */
    private void setCapKeys() {
        try {
            if (config.services != null && config.services.size() > 0) {
                emvService.setParam(null, null);
                for (EmvKey key : config.services) {
                    CaPublicKey caPublicKey = new CaPublicKey();
                    caPublicKey.rid = HexUtil.fromHexString(key.rid);
                    // keyIndex takes only the first byte decoded from pkIndex.
                    caPublicKey.keyIndex = HexUtil.fromHexString(key.pkIndex)[0];
                    caPublicKey.modulus = HexUtil.fromHexString(key.modulus);
                    caPublicKey.exponent = HexUtil.fromHexString(key.exponent);
                    caPublicKey.expiryDate = HexUtil.fromHexString(key.expiry);
                    caPublicKey.checksum = HexUtil.fromHexString(key.checksum);
                    emvService.setTransParams(caPublicKey);
                }
            } else {
                peripheralListener.onErrorMessage("We didn't find any capKeys to set. Use the custom transaction request to get them.");
            }
        } catch (Exception e) {
            peripheralListener.onErrorMessage(" Error During setCapKeys: " + e.getMessage());
        }
    }

    /**
     * Passes the pinType from setLimit together with the status chosen by the PIN listener.
     */
    public final void importPinStatus(int opt) {
        LogUtil.e("MobileLibraryTestApp", "importPinInputStatus:" + opt);
        try {
            emvService.setOption(pinType, opt);

        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during import pin pad");
        }
    }

    private void importAppSelectStatus(int iStatus) {
        try {
            LogUtil.e("MobileLibraryTestApp", "importFinalAppSelectStatus status:" + iStatus);
            emvService.setCardMode(iStatus);
        } catch (RemoteException e) {
            peripheralListener.onErrorMessage("Error during card type selection");
        }
    }

    /**
     * Choosing signature also marks cardData as manual entry; cardData must already exist, since a
     * null reference falls into the catch and is only reported.
     */
    public final void importSignatureStatus(int status) {
        LogUtil.e("MobileLibraryTestApp", "importSignatureStatus status:" + status);
        try {

            cvmMethod = "SIGNATURE";
            cardData.setManualEntry(true);
            emvService.setFlag(status);
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during import signature");

        }
    }

    private void importCardNoStatus(int cardNoStatus) {
        LogUtil.e("MobileLibraryTestApp", "importCardNoStatus status:" + cardNoStatus);
        try {
            emvService.setCountry(cardNoStatus);
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during import card number");
        }
    }

    /**
     * Each label falls back from appLabel to preferredName to appName, then to "", so the array
     * keeps one entry per candidate; a null or empty list gives an empty array.
     */
    public final String[] getAidNames(List<EmvCandidate> data) {
        if (data == null || data.size() == 0) {
            return new String[0];
        }
        String names[] = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            EmvCandidate candidate = data.get(i);
            String name = candidate.appLabel;
            if (TextUtils.isEmpty(name)) {
                name = candidate.preferredName;
            }
            if (TextUtils.isEmpty(name)) {
                name = candidate.appName;
            }
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            names[i] = name;

        }
        return names;
    }

    /**
     * Sends either the chosen row index or -1 from the dialog cancel to the kernel's setTimeout
     * call.
     */
    private void importAid(int index) {
        try {
            emvService.setTimeout(index);
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during import AID");

        }
    }

    /**
     * For chip and tap reads, the card data is read first and performOnline(0) follows 1000 ms
     * later on uiHandler; if the read throws, performOnline(-1) runs at once. Magnetic reads go
     * straight to performOnline(0).
     */
    private void processCardInfo() {

        if (SdkBase.CardType.MAGNETIC.code() != cardType) {

            try {
                readCardData();
            } catch (Exception e) {
                peripheralListener.onErrorMessage("Error during processing card information");
                performOnline(-1);
                return;
            }
            uiHandler.postDelayed(() -> performOnline(0), 1000);
            return;

        }
        performOnline(0);
    }

    private void readCardData() throws Exception {

        byte[] dataBuffer = new byte[1000000];
        int dataLength;

        String emvTags[] = {"4F", "50", "82", "84", "8F", "95", "9A", "9B", "9C", "5F20", "5F24", "5F2A", "5F30", "5F34", "9F02", "9F03",
                "9F06", "9F07", "9F08", "9F09", "9F10", "9F12", "9F1A", "9F26", "9F27", "9F33", "9F34", "9F35", "9F36", "9F37", "9F39",
                "9F41", "9F1E"};
        // TLV source for contactless reads depends on the selected payment scheme
        int tagNumbers = 0;
        // For a tap with schemeIndex 2 the source is 1, with schemeIndex 1 it is 2, and any other
        // tap or any contact read uses 0.
        if (SdkBase.CardType.NFC.code() == cardType) {
            if (schemeIndex == 2) {
                tagNumbers = 1;
            } else if (schemeIndex == 1) {
                tagNumbers = 2;
            } else {
                tagNumbers = 0;
            }
        }
        dataLength = emvService.getTlvs(tagNumbers, emvTags, dataBuffer);
        if (dataLength > 0) {
            emvDataHex = ByteUtil.bytesToHex(Arrays.copyOf(dataBuffer, dataLength));
            // This local map shadows the inherited config field, so within this method config
            // means the parsed TLVs, not the peripheral settings.
            Map<String, Tlv> config = TlvUtil.parseHex(emvDataHex);

            Tlv expirationDate = config.get("5F24");
            Tlv cardholder = config.get("5F20");
            Tlv code = config.get("5F30");

            byte[] trackBuffer = new byte[512];
            String tags[] = {"9F1F", "57", "5A"};
            // A second read gets the track and PAN tags from source 0, whatever source the first
            // read used.
            dataLength = emvService.getTlvs(0, tags, trackBuffer);
            if (dataLength > 0) {
                String trackData = ByteUtil.bytesToHex(Arrays.copyOf(trackBuffer, dataLength));
                config = TlvUtil.parseHex(trackData);
                Tlv cardNumberTag = config.get("5A");
                // Each field is overwritten only when its tag has a value, so a missing tag leaves
                // the value from an earlier read.
                if (cardNumberTag != null && cardNumberTag.getValue() != null) {
                    cardNumber = cardNumberTag.getValue();
                }
                Tlv tarck1 = config.get("9F1F");
                if (tarck1 != null && tarck1.getValue() != null) {
                    track1 = tarck1.getValue();
                }
                Tlv track2 = config.get("57");
                if (track2 != null && track2.getValue() != null) {
                    this.track2 = track2.getValue();
                }

            } else {
                peripheralListener.onErrorMessage("Something went to wrong during transaction");
            }

            if (code != null && code.getValue() != null) {
                serviceCode = code.getValue();
            }

            if (expirationDate != null && expirationDate.getValue() != null) {
                expiryDate = expirationDate.getValue();
            }

            if (cardholder != null && cardholder.getValue() != null) {
                byte[] dataOut = ByteUtil.hexToBytes(cardholder.getValue());
                // The name bytes are decoded with the platform default charset.
                cardholderName = new String(dataOut);
            }
            // track2 is encrypted here while still unmasked; moving this below the masking would
            // encrypt the masked form instead.
            encryptedTrack2 = RsaCrypto.encryptOaep(track2);

            // track1 is rebuilt from track2 in format B and masked, replacing any 9F1F value, and
            // encryptedTrack1 is made from that masked result. If the first TLV read returned
            // nothing, none of these fields change.
            track1 = TrackUtils.maskTrack(TrackUtils.toFormatB(track2));
            track2 = TrackUtils.maskTrack(track2);
            encryptedTrack1 = RsaCrypto.encryptOaep(track1);

        }

    }

    /**
     * Hands the kernel the result code with tag Z3 and an empty value; a negative returned length
     * is reported as an online error.
     */
    private void performOnline(int onlineResult) {
        try {
            String tags[] = {"Z3"};
            String values[] = {""};
            byte[] buffer = new byte[1024];
            int length = emvService.getTags(onlineResult, tags, values, buffer);
            if (length < 0) {
                peripheralListener.onErrorMessage("Error during online process");
            } else {
                HexUtil.toHexString(Arrays.copyOf(buffer, length));

            }

        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during online process");

        }

    }

    /**
     * Device model and serial are stored in cardData's track1 and ksn fields and then read back
     * into the encrypted-device parameters.
     */
    private void sendCardEvent() {
        TTDeviceInfo deviceInf = getDeviceInfo();
        cardData.setEmvData(emvData);
        cardData.setTrack1(deviceInf.model);
        cardData.setKsn(deviceInf.serial);

        TTCardEventParam param = new TTCardEventParam();
        param.setCONTACTLESS(contactless);
        param.setENCDVCCARDDATASOURCE("CHIP");
        param.setENCDVCDEVICETYPE("5");
        param.setENCDVCDEVMODEL(cardData.getTrack1());
        param.setENCDVCENCOAEPPADDED("TRUE");
        param.setENCDVCENCRYPTEDTRACK1(encryptedTrack1);
        param.setENCDVCENCRYPTEDTRACK2(encryptedTrack2);
        param.setENCDVCENCTYPE("TA");
        param.setENCDVCKSN("66257982466");
        param.setENCDVCSERIALNUMBER(cardData.getKsn());


        TTCardEventParams cardEvent = new TTCardEventParams();
        cardEvent.setSERVICECODE("201");
        cardEvent.setENCDVCTERMCAPS(getTerminalCaps());
        ArrayList<HttpRequestSender> keyProfiles = ActivationContext.getInstance().state.keyProfiles;
        // The profiles are the objects held in ActivationContext's state list itself, so clearing
        // their key fields here also clears them for any later reader of that state.
        for (HttpRequestSender info : keyProfiles) {
            info.setKeyData(null);
            info.setKeyCheckValue(null);
            info.setPinKey(null);
            info.setMacKey(null);
            info.setDataKey(null);
            info.setSessionKey(null);
            info.setInitialKey(null);
        }
        cardEvent.setKEYPROFILES(keyProfiles);
        cardEvent.setCARDEVENTPARAM(param);

        // A new TTEmvData is built from the emvDataHex left by readCardData and replaces whatever
        // emvData held before.
        emvData = new TTEmvData();
        emvData.setEMVDATABLOCK(emvDataHex);
        emvData.setEMVENCODING("BLOCK");

        cardData.setEmvData(emvData);
        cardData.setTerminalCapabilities(getTerminalCaps());
        cardData.setEventParams(cardEvent);
        // Entry mode is INSERT for both chip and tap; the CONTACTLESS parameter is what tells them
        // apart. track1 and track2 at this point hold the masked values from readCardData.
        cardData.setEntryMode(CardData2.EntryMode.INSERT);
        cardData.setEncryptedBlock(track1);
        cardData.setMaskedTrack2(track2);
        cardData.setCardSequence(cvmMethod);
        cardData.setFallbackSwipe(Boolean.TRUE);

        updateText("Processing transaction, please wait....", "black");
        sendTransaction(cardData);
    }

    /**
     * Kernel start request: flowType 4 for a tap and 1 otherwise, plus the detected cardType, with
     * emvListener receiving every later kernel callback.
     */
    private void startTransaction() {
        LogUtil.e("MobileLibraryTestApp", "transactProcess");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("amount", "1");
            bundle.putString("transType", "00");
            if (cardType == SdkBase.CardType.NFC.code()) {
                bundle.putInt("flowType", 4);
            } else {
                bundle.putInt("flowType", 1);
            }
            bundle.putInt("cardType", cardType);
            emvService.startWithCallback(bundle, emvListener);
        } catch (Exception e) {
            e.printStackTrace();
            peripheralListener.onErrorMessage("Error during starting the transaction");
        }
    }

    /**
     * Manufacturer and capability flags are fixed; if either echo call throws, model and serial
     * keep TTDeviceInfo's initial values, which sendCardEvent then sends.
     */
    @Override
    public TTDeviceInfo getDeviceInfo() {
        TTDeviceInfo deviceInfo = new TTDeviceInfo();
        deviceInfo.manufacturer = "SUNMI";
        deviceInfo.emvCapable = "TRUE";
        deviceInfo.quickChipCapable = "TRUE";
        try {
            deviceInfo.model = basicOpt.echo("DeviceModel").trim();
            deviceInfo.serial = basicOpt.echo("SN").trim();
        } catch (Exception ex) {

        }
        return deviceInfo;
    }

    /**
     * Builds a new list of five fixed entries on each call, so callers never share one instance.
     */
    private ArrayList<String> getTerminalCaps() {
        ArrayList<String> caps = new ArrayList<>();
        caps.add("MKEY");
        caps.add("MSR");
        caps.add("EMV");
        caps.add("CLESSEMV");
        caps.add("PIN");

        return caps;

    }

    /**
     * Ensures onCardDataRead reaches the listener on the UI thread, whichever thread produced the
     * data.
     */
    private void sendTransaction(CardData2 data) {
        hostActivity.runOnUiThread(() -> showTransaction(data));
    }

    public final void showTransaction(CardData2 transaction) {
        peripheralListener.onCardDataRead(transaction);
    }

    /**
     * A negative selection only reports a cancellation and sends nothing to the kernel; a valid
     * index goes to importAid.
     */
    private void showAppSelectionDialog(SelectionPrompt prompt) {
        peripheralListener.onStateChange(prompt, new SelectionPrompt.SelectionListener() {
            @Override
            public void onSelected(int selectedIndex) {
                if (selectedIndex < 0) {
                    peripheralListener.onErrorMessage("Transaction has been canceled");
                } else {
                    importAid(selectedIndex);
                }
            }
        });
    }

    /**
     * A null or empty list is reported; a single candidate whose aid is "0" is accepted with
     * importAid(0) without prompting, and anything else goes to showAppSelection.
     */
    public final void handleAppSelect(List<EmvCandidate> candidates, boolean isFirstSelect) {
        if (candidates == null || candidates.size() == 0) {
            peripheralListener.onErrorMessage("No supported AIDs were returned");
            return;
        }
        if (candidates.size() > 1 || !candidates.get(0).aid.equals("0")) {
            showAppSelection(candidates);
        } else {
            importAid(0);
        }
    }

    public void showAppSelection(List<EmvCandidate> candidates) {
        String[] data = new String[candidates.size()];
        data = getAidNames(candidates);
        int defaultIndex = 0;
        byte maxPriority = 0;
        int indexMaxPriority = 0;
        // Tracks the first candidate with the highest priority above 0 and the last candidate
        // whose AID matches one of four listed values.
        for (int i = 0; i < candidates.size(); i++) {
            if (candidates.get(i).priority > maxPriority) {
                maxPriority = candidates.get(i).priority;
                indexMaxPriority = i;
            }
            String rid = candidates.get(i).aid;
            if (rid.equals("A0000001524010") || rid.equals("A0000000042203") || rid.equals("A0000000980840")
                    || rid.equals("A000000333010108")) {
                defaultIndex = i;
            }
        }
        // A match at index 0 cannot be told apart from no match, so in that case the
        // highest-priority index is used. For example, priorities 0, 3, 5 with no matching AID
        // give index 2.
        defaultIndex = (defaultIndex != 0) ? defaultIndex : indexMaxPriority;
        String[] text = new String[data.length];
        String[] code = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            // Each name is split at spaces into a label (first word) and a value (the rest,
            // rejoined with spaces). "VISA CREDIT CARD" gives "VISA" and "CREDIT CARD". A name
            // with no space, including "", gets an empty value.
            String[] options = data[i].split(" ");
            text[i] = options[0];
            code[i] = options.length > 1 ? options[1] : "";
            if (options.length > 2) {
                for (int a = 2; a < options.length; a++) {
                    code[i] += " " + options[a];
                }
            }
        }
        // Six colour drawables are passed as the prompt's codes, regardless of how many candidates
        // there are.
        int[] colours = {R.drawable.cblue, R.drawable.cgold, R.drawable.cgreen, R.drawable.cmag, R.drawable.cred,
                R.drawable.cwhite};

        SelectionPrompt prompt = new SelectionPrompt();
        prompt.title = "Please make a selection";
        prompt.message = "Confirmation required";
        prompt.aidLabels = text;
        prompt.aidValues = code;
        prompt.aidCodes = colours;
        // The default row is passed to the prompt in selectedCount.
        prompt.selectedCount = defaultIndex;

        // The prompt is shown from the UI thread because this method can be reached from kernel
        // callback threads.
        hostActivity.runOnUiThread(() -> showAppSelectionDialog(prompt));
    }

    private void processPin() {
        try {
            // This local config shadows the inherited field; the bypass setting below reads
            // this.config explicitly.
            PinPadConfigV2 config = new PinPadConfigV2();
            config.setKeyIndex(0x00);
            config.setPinType(pinType);
            config.setOrderedKeys(false);
            if (pan == null || pan.length() == 0) {
                pan = readCardNo();
            }
            // Takes the 12 characters before the last one. For "1234567890123456", substring(3,
            // 15) gives "456789012345". A PAN shorter than 13 characters, including the ""
            // returned by a failed readCardNo, throws and ends in the catch below.
            String panBlock = pan.substring(pan.length() - 13, pan.length() - 1);
            config.setPan(panBlock.getBytes(StandardCharsets.US_ASCII));
            config.setTimeout(60000);
            config.setCipherMode(0x00);
            config.setAlgorithm(0x0c);
            config.setPadding(0x00);
            config.setBypassAllowed(this.config.allowPinBypass);
            config.setRandomKeys(0x01);
            config.setKeyboardType(0x00);
            // The PIN pad is started only if removeKey(0) returns 0; any other result is reported
            // and no PIN is requested.
            if (securityOpt.removeKey(0) == 0) {
                pinPadOpt.getEncryptedPin(config, pinPadListener);
            } else {
                peripheralListener.onErrorMessage("Error during processing the pin number");
            }
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Error during processing the pin number");
        }

    }


    /**
     * Aborts the current reader wait; a failure is reported as an unknown error.
     */
    private void readCardError() {
        try {
            readCardOpt.abort();
        } catch (Exception e) {
            peripheralListener.onErrorMessage("Unknown error");
        }

    }

    private String readCardNo() {
        LogUtil.e("MobileLibraryTestApp", "getCardNo");
        try {
            String[] tags = new String[]{"57", "5A"};
            byte[] buffer = new byte[256];
            // Reads tags 57 and 5A from source 0; a zero or negative length, a missing or empty
            // 5A, or a RemoteException all return "".
            int length = emvService.getTlvs(0x00, tags, buffer);
            recordEnd("getCardNo()");
            if (length <= 0) {
                LogUtil.e("MobileLibraryTestApp", "getCardNo error,code:" + length);
                return "";
            }
            Map<String, Tlv> tagMaps = TlvUtil.parseBytes(Arrays.copyOf(buffer, length));
            Tlv cardTag = tagMaps.get("5A");
            // A TLV response without tag 5A returns "", the same as a failed read.
            if (cardTag == null) {
                return "";
            }
            if (!TextUtils.isEmpty(cardTag.getValue())) {
                cardTag = tagMaps.get("5A");
                Objects.requireNonNull(cardTag);
                return cardTag.getValue();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void recordStart(String name) {
        // Stores the elapsed-realtime clock, which is not affected by wall-clock changes, so
        // differences remain valid durations.
        timings.put("start_" + name, SystemClock.elapsedRealtime());
    }

    public void logTimings() {
        for (String key : timings.keySet()) {
            if (!key.startsWith("start_")) {
                continue;
            }
            // Removes the six-character "start_" prefix. A pair is reported only when both ends
            // exist: a start at 1000 and an end at 1250 prints "name, spend time(ms):250", while
            // names with only an end are skipped.
            String name = key.substring(6);
            Long start = timings.get("start_" + name);
            Long end = timings.get("end_" + name);
            if (start != null && end != null) {
                updateText(name + ", spend time(ms):" + (end - start), "black");
            }
        }
    }

    private void recordEnd(String name) {
        // Re-recording a name overwrites its end time, so after repeated reads logTimings shows
        // the latest end against the latest start.
        timings.put("end_" + name, SystemClock.elapsedRealtime());
    }
}
