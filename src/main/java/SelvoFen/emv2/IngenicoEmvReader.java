/*
 * Drives a card reader through a bound Android device service. It binds the service and gets EMV
 * kernel, PIN pad, device-info and card-module proxies from it. It then turns chip, contactless or
 * swiped card reads into a CardData2 that it hands to the CardPeripheralListener. Control is event
 * driven: initialize binds the service or starts EMV, the kernel's onInit callback loads AIDs and
 * CA public keys, status events start card searches, and later kernel callbacks handle application
 * selection, final select, record reads, cardholder verification and the transaction result. Most
 * steps answer the kernel through checkCard. The shared transaction, emvCardData, fallbackMode and
 * remainingAttempts fields carry state from one callback to the next, and chip errors count
 * remainingAttempts down into fallback swipe mode and rebind the service through connectService.
 */
package SelvoFen.emv2;

import androidx.annotation.NonNull;
import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.EmvKey;
import SelvoFen.activation.HttpRequestSender;
import SelvoFen.base.IUDeviceService;
import SelvoFen.cardperipheral.CardData2;
import SelvoFen.cardperipheral.CardPeripheral;
import SelvoFen.cardperipheral.CardPeripheralListener;
import SelvoFen.cardperipheral.PeripheralConfig;
import SelvoFen.cardperipheral.PeripheralStatusListener;
import SelvoFen.cardperipheral.SelectionPrompt;
import SelvoFen.cardreader2.UiccCpuReader;
import SelvoFen.crypto2.RsaCrypto;
import SelvoFen.crypto2.StringUtils;
import SelvoFen.crypto2.TrackUtils;
import SelvoFen.device5.DeviceManager;
import SelvoFen.device5.TerminalStatus;
import SelvoFen.devicebind.ServiceManager;
import SelvoFen.emv4.AppCandidate;
import SelvoFen.emv4.CardData;
import SelvoFen.emv4.EmvCardInfo;
import SelvoFen.emv4.EmvEventHandler;
import SelvoFen.emv4.EmvService;
import SelvoFen.emv4.IntPair;
import SelvoFen.emv4.ReadResult;
import SelvoFen.emv4.SearchCardListener;
import SelvoFen.emv4.ShortRecord;
import SelvoFen.emv4.TagBlock;
import SelvoFen.pinpad.KeyBlock;
import SelvoFen.pinpad.OnPinEntryListener;
import SelvoFen.pinpad.SessionRecord;
import SelvoFen.pinpad.TaggedPayload;
import SelvoFen.pinpad.TrackData2;
import SelvoFen.pinpad.TriRecord;
import SelvoFen.pinpad.UPinpad;
import SelvoFen.pinpad2.PinpadResult;
import SelvoFen.pinpad3.PinpadExtendClient;
import SelvoFen.pinpad5.PinpadWrapper;
import SelvoFen.service2.ServiceBinder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParam;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTEmvData;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

/**
 * The reader is its own ServiceConnection for the first binding; connectService replaces it with
 * an anonymous connection held in activeConnection.
 */
public class IngenicoEmvReader extends CardPeripheral implements ServiceConnection {
    public static final String DEFAULT_KEY = "YOUR_MASTER_KEY_HEX";
    public static final String KEY_SET_ID = "F8765432100000000000";
    /**
     * These values are used as arguments to deviceService.setMode and getModemService: kindRf with
     * kindPinPad when binding, and kindSmart with kindNone when disconnecting.
     */
    public final int kindNone = 0;
    public final int kindMagnetic = 0;
    public final int kindIcc = 1;
    public final int kindRf = 2;
    public final int kindSmart = 3;
    public final int kindPinPad = 4;
    public final String className = getClass().getName();
    /**
     * Service proxies are filled in onServiceConnected and set to null on disconnect or rebind;
     * the methods that call them assume the reader is connected.
     */
    public IUDeviceService deviceService;
    public DeviceManager deviceInfo;
    public EmvService emvKernel;
    public UPinpad pinPadService;
    public UiccCpuReader cardModule;
    public PinpadWrapper ippPinPad;
    public PinpadExtendClient ippKeyStore;
    /**
     * Set only after every service proxy has been fetched in onServiceConnected. It stops both
     * connection callbacks from running setup twice, and initialize uses it to choose between
     * starting EMV and binding first.
     */
    public boolean connected;
    /**
     * Once true, card searches turn contactless support off and isSwipeCard stops asking for
     * insertion, so a swipe goes straight to startSwipeTransaction. handleChipError and
     * onCardEvent set it, and nothing in this class sets it back to false.
     */
    public boolean fallbackMode;
    /**
     * Copied from config.emvAttempts on initialize and decremented on each counted chip error or
     * card-out-of-range event; going below zero turns fallbackMode on.
     */
    public int remainingAttempts;
    /**
     * Latest read result from onProcessResult. The online PIN branch of handlePinRequest takes its
     * PAN block from here, so records must have been read before an online PIN is requested.
     */
    public ReadResult emvCardData;
    /**
     * Key descriptor passed to the PIN pad for signature, verification and PIN block calls; it is
     * null until ensureKeyBlock or loadTestKeys creates it.
     */
    public SessionRecord keyBlock;
    /**
     * Card data being built for the current read. startEmv and startSwipeTransaction replace it,
     * stopEmv sets it to null, and the kernel callbacks fill it in between.
     */
    public CardData2 transaction;
    /**
     * Posts to the main thread; onCardEvent uses it to restart the card search after a delay.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Supplies the tag 9F1A lookups used for filtering, and the data for flag 0 in finalSelect.
     */
    public final EmvDataBuilder tlvParser = new EmvDataBuilder();
    /**
     * Filters and ranks the candidate applications, using data from kernel events 0xA7 and 0xA8
     * and the list passed to onAppList.
     */
    public final CardAppManager aidSelector = new CardAppManager();
    /**
     * True after onAppList has filtered the candidates through aidSelector; while it is false,
     * event 0xA7 feeds application data to aidSelector. configureKernel sets it back to false.
     */
    public boolean aidSelected = false;
    public boolean contactless = false;
    /**
     * Built by loadCaPublicKeys only when keys are configured, and searched by readRecord.
     */
    public CardDataBuilder capKeyStore = null;
    /**
     * The connection that close() unbinds: this reader after bindDeviceService, the anonymous
     * connection after connectService; close() sets it back to this.
     */
    private ServiceConnection activeConnection = this;
    // Receives the events from the EMV service
    public EmvEventHandler kernelListener = new EmvEventHandler.EmvEventHandlerStub() {
        @Override
        public void notifyStatus(int status) throws RemoteException {
            onCardEvent(status);
        }

        @Override
        public void notifyError(int error) {
            onStatusChange(error);
        }

        @Override
        public void onTransactionStart(int transactionResult,
                                       EmvCardInfo cardInfo) {
            onKernelResult(transactionResult, cardInfo);
        }

        @Override
        public void onCardDetected(ShortRecord cardDetected) throws RemoteException {
            // The detected record carries the CVM mode that handlePinRequest switches on.
            handlePinRequest(cardDetected);
        }

        @Override
        public void onCardList(boolean pin, List<AppCandidate> matchedApp) {
            onAppList(pin, matchedApp);
        }

        @Override
        public void processOnline(int pinRequired, byte[] info,
                                  CardData applicationCapkInfo, IntPair result) {
            verifyOfflinePin(pinRequired, info, applicationCapkInfo, result);
        }

        @Override
        public void onDataReceived(int onlineResult, byte[] byteInfo)
                throws RemoteException {
            onKernelData(onlineResult, byteInfo);
        }

        @Override
        public void onDataSent(int orderId, byte[] orderInfo) {
            Integer.toHexString(orderId);
            ByteUtils.toHexString(orderInfo);
        }

        @Override
        public void onPinRequest(TagBlock tagBlock) throws RemoteException {
            // Final select is answered in finalSelect, with a TLV list chosen by the block's
            // flags.
            finalSelect(tagBlock);
        }

        @Override
        public void onTransactionEnd(EmvCardInfo result) throws RemoteException {
            // Java looks a method name up in the innermost class that declares it, so an
            // unqualified call would only see the stub's four-argument processOnline; the outer
            // instance is named explicitly.
            IngenicoEmvReader.this.processOnline(result);
        }

        @Override
        public void onProcessResult(ReadResult readResult) throws RemoteException {
            // Stored before readRecord runs, so that the online PIN branch of handlePinRequest can
            // use this data later.
            emvCardData = readResult;
            readRecord(readResult);
        }

        @Override
        public void onInit() throws RemoteException {
            // configureKernel loads the AIDs, the kernel settings and the CA keys on this event.
            configureKernel();
        }
    };

    public IngenicoEmvReader(Activity activity, CardPeripheralListener listener, PeripheralStatusListener statusListener) {
        super(activity, listener, statusListener);
    }

    // Init the kernel: sends the AID and CAPK parameters to the kernel
    public void configureKernel() throws RemoteException {
        // AIDs are registered first, then the kernel configuration values are set, then
        // aidSelector is reset with one AID, and the CA public keys are loaded last.
        registerAids();

        emvKernel.setConfigValue(3, "DF918101", "03");
        emvKernel.setConfigValue(4, "DF918101", "03");

        emvKernel.setConfigValue(4, "DF918155", "01");

        // aidSelected is reset together with the selector, so the filtering in onAppList and event
        // 0xA7 applies again to the new session.
        aidSelector.reset();
        aidSelector.updateAid("A0000000042203", (Integer) aidSelector.oneValue);
        aidSelected = false;

        emvKernel.setDebugMode(true);

        loadCaPublicKeys();
    }
    /**
     * Each key from config.services is turned into CardData by capKeyStore and sent to the kernel
     * with updateRecord(1, …), followed by three built-in keys. With no configured keys nothing is
     * loaded and the listener is told how to fetch them. Any exception is reported through the
     * listener instead of thrown.
     */
    public final void loadCaPublicKeys() {
        try {
            // Generate a CAPK list
            updateText("Setting capkeys...please wait", "black");
            if (config.services != null && config.services.size() > 0){
                capKeyStore = new CardDataBuilder();
                for (EmvKey caPublicKey : config.services) {
                    CardData capkData = capKeyStore.addEntry(caPublicKey);
                    emvKernel.updateRecord(1, capkData);
                }
                // The built-in keys go into the same capKeyStore, so readRecord's findEntry can
                // return them as well as the configured ones.
                EmvKey CA04FA = new EmvKey();
                CA04FA.rid = "A000000004";
                CA04FA.pkIndex = "FA";
                CA04FA.expiry = "20221231";
                CA04FA.modulus = "A90FCD55AA2D5D9963E35ED0F440177699832F49C6BAB15CDAE5794BE93F934D4462D5D12762E48C38BA83D8445DEAA74195A301A102B2F114EADA0D180EE5E7A5C73E0C4E11F67A43DDAB5D55683B1474CC0627F44B8D3088A492FFAADAD4F42422D0E7013536C3C49AD3D0FAE96459B0F6B1B6056538A3D6D44640F94467B108867DEC40FAAECD740C00E2B7A8852D";
                CA04FA.exponent = "03";
                CA04FA.checksum = "5BED4068D96EA16D2D77E03D6036FC7A160EA99C";
                CardData capkData_fa = capKeyStore.addEntry(CA04FA);
                emvKernel.updateRecord(1, capkData_fa);
                EmvKey CA04EF = new EmvKey();
                CA04EF.rid = "A000000004";
                CA04EF.pkIndex = "EF";
                CA04EF.expiry = "20221231";
                CA04EF.modulus = "A191CB87473F29349B5D60A88B3EAEE0973AA6F1A082F358D849FDDFF9C091F899EDA9792CAF09EF28F5D22404B88A2293EEBBC1949C43BEA4D60CFD879A1539544E09E0F09F60F065B2BF2A13ECC705F3D468B9D33AE77AD9D3F19CA40F23DCF5EB7C04DC8F69EBA565B1EBCB4686CD274785530FF6F6E9EE43AA43FDB02CE00DAEC15C7B8FD6A9B394BABA419D3F6DC85E16569BE8E76989688EFEA2DF22FF7D35C043338DEAA982A02B866DE5328519EBBCD6F03CDD686673847F84DB651AB86C28CF1462562C577B853564A290C8556D818531268D25CC98A4CC6A0BDFFFDA2DCCA3A94C998559E307FDDF915006D9A987B07DDAEB3B";
                CA04EF.exponent = "03";
                CA04EF.checksum = "21766EBB0EE122AFB65D7845B73DB46BAB65427A";
                CardData capkData_ef = capKeyStore.addEntry(CA04EF);
                emvKernel.updateRecord(1, capkData_ef);
                EmvKey CA04F1 = new EmvKey();
                CA04F1.rid = "A000000004";
                CA04F1.pkIndex = "F1";
                CA04F1.expiry = "20221231";
                CA04F1.modulus = "A0DCF4BDE19C3546B4B6F0414D174DDE294AABBB828C5A834D73AAE27C99B0B053A90278007239B6459FF0BBCD7B4B9C6C50AC02CE91368DA1BD21AAEADBC65347337D89B68F5C99A09D05BE02DD1F8C5BA20E2F13FB2A27C41D3F85CAD5CF6668E75851EC66EDBF98851FD4E42C44C1D59F5984703B27D5B9F21B8FA0D93279FBBF69E090642909C9EA27F898959541AA6757F5F624104F6E1D3A9532F2A6E51515AEAD1B43B3D7835088A2FAFA7BE7";
                CA04F1.exponent = "03";
                CA04F1.checksum = "D8E68DA167AB5A85D8C3D55ECB9B0517A1A5B4BB";
                CardData capkData_f1 = capKeyStore.addEntry(CA04F1);
                emvKernel.updateRecord(1, capkData_f1);
            }else {
                listener.onErrorMessage("We didn't find any capKeys to set. Use the custom transaction request to get them.");
            }
        } catch (Exception e) {
            listener.onErrorMessage("Error during setCapKeys: " + e.getMessage());
        }
    }
    /**
     * When PIN pad slot 0 holds no key, creates a default keyBlock, sends a fixed test key through
     * ippPinPad, then calls the MAC check, the key-loaded query and the key-store request. Every
     * exception is swallowed.
     */
    private void loadTestKeys() {
        try {
            if (!pinPadService.hasKey(0)) {
                keyBlock = new SessionRecord(new TrackData2(0, 0), 1, 0);
                ippPinPad.isOpen();
                ippPinPad.sendData(0, 0, ByteUtils.hexToBytes("11111111111111111111111111111111"));
                ippPinPad.getStatus();
                pinPadService.verifyMac(0, new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
                pinPadService.isKeyLoaded(0);
                PinpadResult pinResult = ippKeyStore.request(0, new byte[]{1, 2, 3, 4, 5, 6});
                if (pinResult != null){
                    pinResult.getCode();
                    pinResult.getMessage();
                    pinResult.getData();
                }
            }
        }catch(Exception ignored){
        }
    }
    /**
     * Loads DEFAULT_KEY into slot 0 only if pinPadService reports no key there, switching the pad
     * to mode 'T' first. It then runs the signature, verification and PIN block calls with
     * keyBlock and KEY_SET_ID. Exceptions are swallowed, so the online PIN entry in
     * handlePinRequest goes ahead whether or not loading worked.
     */
    private void initPinPadKeys() {
        try {
            if (!pinPadService.hasKey(0)) {
                ippPinPad.isOpen();
                pinPadService.setMode('T');
                ippPinPad.sendData(0, 0, ByteUtils.hexToBytes(DEFAULT_KEY));
                ippPinPad.getStatus();
                ByteUtils.toHexString(pinPadService.getSignature(keyBlock));
                pinPadService.verifyPin(keyBlock, ByteUtils.hexToBytes(KEY_SET_ID), false);
                ByteUtils.toHexString(pinPadService.getPinBlock(keyBlock, false));
                pinPadService.isKeyLoaded(0);
                PinpadResult pinResult = ippKeyStore.request(0, new byte[]{1, 2, 3, 4, 5, 6});
                if (pinResult != null){
                    pinResult.getCode();
                    pinResult.getMessage();
                    pinResult.getData();
                }
            }
        }catch(Exception ignored){
        }
    }
    /**
     * Builds a readable name for a PIN pad error code; unlisted codes become "Unknown error".
     * Every code gets a hex suffix of at least two digits: 35 gives "ERROR_TIMEOUT[0x23]", 65281
     * gives "ERROR_INPUT_TIMEOUT[0xFF01]", and -1 gives "Unknown error[-1][0xFFFFFFFF]".
     */
    public final void describeError(int code) {
        String errorCause;
        switch (code) {
            case 1:
                errorCause = "ERROR_OTHERERR";
                break;
            case 27:
                errorCause = "ERROR_ABOLISH";
                break;
            case 32:
                errorCause = "ERROR_NO_SUCH_PINPAD";
                break;
            case 33:
                errorCause = "ERROR_INVALID_ARGUMENT";
                break;
            case 34:
                errorCause = "ERROR_NO_ENOUGH_SPACE";
                break;
            case 35:
                errorCause = "ERROR_TIMEOUT";
                break;
            case 36:
                errorCause = "ERROR_COMM_ERR";
                break;
            case 37:
                errorCause = "ERROR_UNSUPPORTED_FUNC";
                break;
            case 38:
                errorCause = "ERROR_BUSY";
                break;
            case 39:
                errorCause = "ERROR_NO_SUCH_KEY";
                break;
            case 41:
                errorCause = "ERROR_FAIL_TO_AUTH";
                break;
            case 42:
                errorCause = "ERROR_CANCELLED_BY_USER";
                break;
            case 43:
                errorCause = "ERROR_NO_PIN_ENTERED";
                break;
            case 44:
                errorCause = "ERROR_DUKPT_COUNTER_OVERFLOW";
                break;
            case 45:
                errorCause = "ERROR_REOPEN_PINPAD";
                break;
            case 46:
                errorCause = "ERROR_BAD_STATUS";
                break;
            case 47:
                errorCause = "ERROR_BAD_KEY_USAGE";
                break;
            case 48:
                errorCause = "ERROR_BAD_MODE_OF_KEY_USE";
                break;
            case 49:
                errorCause = "ERROR_INVALID_KEY_HANDLE";
                break;
            case 50:
                errorCause = "ERROR_NO_SUCH_KAP";
                break;
            case 51:
                errorCause = "ERROR_KAP_ALREADY_EXIST";
                break;
            case 52:
                errorCause = "ERROR_ARGUMENT_CONFLICT";
                break;
            case 54:
                errorCause = "ERROR_REFER_TO_KEY_OUTSIDE_KAP";
                break;
            case 62:
                errorCause = "ERROR_PERMISSION_DENY";
                break;
            case 63:
                errorCause = "ERROR_ACCESSING_KAP_DENY";
                break;
            case 64:
                errorCause = "ERROR_WRONG_KAP_MODE";
                break;
            case 72:
                errorCause = "ERROR_PIN_ENTRY_TOO_FREQUENTLY";
                break;
            case 73:
                errorCause = "ERROR_DUKPT_NOT_INITED";
                break;
            case 74:
                errorCause = "ERROR_INCOMPATIBLE_KEY_SYSTEM";
                break;
            case 75:
                errorCause = "ERROR_ENC_KEY_FMT_TOO_SIMPLE";
                break;
            case 76:
                errorCause = "ERROR_SAME_KEY_VALUE_DETECTED";
                break;
            case 77:
                errorCause = "ERROR_KEYBUNDLE_ERR";
                break;
            case 78:
                errorCause = "ERROR_ENCRYPT_MAG_TRACK_TOO_FREQUENTLY";
                break;
            case 85:
                errorCause = "ERROR_KCV";
                break;
            case 92:
                errorCause = "ERROR_SERVICE_DIED";
                break;
            case 99:
                errorCause = "SERVICE_CRASH";
                break;
            case 100:
                errorCause = "REQUEST_EXCEPTION";
                break;
            case 128:
                errorCause = "ERROR_NOT_CERT";
                break;
            case 1001:
                errorCause = "ERROR_CANNOT_EXECUTABLE";
                break;
            case 1002:
                errorCause = "ERROR_INTERRUPTED";
                break;
            case 1003:
                errorCause = "ERROR_HANDLE_INVALID";
                break;
            case 65281:
                errorCause = "ERROR_INPUT_TIMEOUT";
                break;
            case 65282:
                errorCause = "ERROR_INPUT_COMM_ERR";
                break;
            case 65283:
                errorCause = "ERROR_INPUT_UNKNOWN";
                break;
            default:
                errorCause = "Unknown error";
        }
        // A negative int prints as eight hex digits, so its decimal form is added before the hex
        // suffix.
        if (code < 0) {
            errorCause += "[" + code + "]";
        }
        errorCause += String.format("[0x%02X]", code);
    }

    // Show the candidate AIDs to the UI to let the end user make the decision itself.
    public final void showAidChoice(SelectionPrompt prompt, final List aidList) {
        // onSelected receives an index into aidList, and a negative index means the user aborted.
        SelectionPrompt.SelectionListener listener = new SelectionPrompt.SelectionListener() {
            // user manual abort
            private void cancelSelection() {
               IngenicoEmvReader.this.listener.onErrorMessage("User cancelled during AID selection");
            }
            @Override
            public void onSelected(int selected) {
                if (selected < 0) {
                    // The cancel message is raised on the UI thread, like the other listener
                    // errors in this class.
                    activity.runOnUiThread(this::cancelSelection);
                    return;
                }
                // The chosen AID, in hex, is stored on the transaction as its cardholder name
                // before it is sent to the kernel.
                transaction.setCardholderName(toHexString(((AppCandidate) aidList.get(selected)).getAid()));
                respondAid(((AppCandidate) aidList.get(selected)).getAid());
            }
        };
        this.listener.onStateChange(prompt, listener);
    }

    /**
     * Builds the selection prompt and picks its default entry: the candidate with the lowest
     * priority value, unless one of four listed AIDs is present, in which case the last such match
     * wins. A listed AID at index 0 keeps the lowest-priority default, since preferredIndex 0 is
     * also the no-match value. Example: priorities [2,1,3] with a listed AID at index 2 give
     * default 2; with no listed AID the default is 1.
     */
    public void selectApplication(List<AppCandidate> candidates) {
        int size = candidates.size();
        String[] appLabels = new String[size];
        int lowestPriority = 999;
        int defaultIndex = 999;
        int preferredIndex = 0;
        for (int i = 0; i < candidates.size(); i++) {
            appLabels[i] = new String(candidates.get(i).getLabel());
            if (candidates.get(i).getPriority() < lowestPriority) {
                lowestPriority = candidates.get(i).getPriority();
                defaultIndex = i;
            }
            String aid = toHexString(candidates.get(i).getAid());
            if (aid.equals("A0000001524010") || aid.equals("A0000000042203") || aid.equals("A0000000980840")
                    || aid.equals("A000000333010108")) {
                preferredIndex = i;
            }
        }
        if (preferredIndex != 0) {
            defaultIndex = preferredIndex;
        }
        // Split each label into its first word and the remaining text
        String[] names = new String[size];
        String[] details = new String[size];
        for (int i = 0; i < size; i++) {
            // For "ABC DEBIT CARD" the name is "ABC" and the detail "DEBIT CARD"; a one-word or
            // empty label gets an empty detail.
            String[] words = appLabels[i].split(" ");
            names[i] = words[0];
            if (words.length > 1) {
                details[i] = words[1];
                for (int j = 2; j < words.length; j++) {
                    details[i] = details[i] + " " + words[j];
                }
            } else {
                details[i] = "";
            }
        }
        int[] icons = {R.drawable.cblue, R.drawable.cgold, R.drawable.cgreen, R.drawable.cmag, R.drawable.cred,
                R.drawable.cwhite};
        SelectionPrompt prompt = new SelectionPrompt();
        prompt.title = "Please make a selection";
        prompt.message = "Confirmation required";
        prompt.aidLabels = names;
        prompt.aidValues = details;
        prompt.aidCodes = icons;
        // selectedCount carries the default index worked out above.
        prompt.selectedCount = defaultIndex;
        // The prompt is shown on the UI thread.
        activity.runOnUiThread(() -> showAidChoice(prompt, candidates));
    }

    /**
     * Handles the kernel's candidate list. An empty list is reported and the kernel reset. For two
     * terminal country values in tag 9F1A the list is first narrowed by aidSelector and
     * aidSelected is set. Then the cardholder is asked to choose if any candidate needs it;
     * otherwise the first candidate goes straight back through respondAid.
     */
    public void onAppList(boolean pin, List<AppCandidate> candidates) {
        updateText("Determining application selection...", "black");
        if (candidates.size() == 0) {
            listener.onErrorMessage("No supported AIDs were returned");
            try {
                resetKernel();
            } catch (RemoteException e) {
                listener.onErrorMessage("Error during no supported AIDs: " + e.getMessage());
            }
            return;
        }
        if (tlvParser.lookupTag("9F1A").equals("0840") || tlvParser.lookupTag("9F1A").equals("0124")) {
            candidates = aidSelector.filterApps(candidates);
            aidSelected = true;
        }
        // A priority byte with its high bit set asks for a cardholder selection
        for (AppCandidate candidate : candidates) {
            // Example: priority 0x81 gives "10000001", eight digits starting with 1, so the prompt
            // is shown; 0x01 gives "1" and does not.
            String priorityBits = Integer.toBinaryString(candidate.getPriority() & 0xff);
            if (priorityBits.length() == 8 && priorityBits.charAt(0) == '1') {
                selectApplication(candidates);
                return;
            }
        }
        // With no prompt needed, the first candidate left after any filtering is chosen.
        respondAid(candidates.get(0).getAid());
    }

    /**
     * Sends the chosen AID back to the kernel as a single TLV with tag 9F06 through checkCard;
     * failures go to the listener.
     */
    public void respondAid(byte[] payload) {
        try {
            ByteUtils.toHexString(payload);
            TlvObject tlvObject = TlvObject.fromTagValue("9F06", payload);
            checkResult(emvKernel.checkCard(tlvObject.toString()), "...onAppSelect: respondEvent");
        } catch (Exception e) {
            listener.onErrorMessage("Error during respondAID: " + e.getMessage());
        }
    }

    /**
     * Passed as the onSuccess action to the card searches, so the kernel is stopped when a
     * contactless card is detected or the search is cancelled.
     */
    public void respondCard() {
        try {
            emvKernel.stop();
        }catch(RemoteException e) {
            listener.onErrorMessage("Error during respondCard: " + e.getMessage());
        }
    }


    /**
     * Reports the cardholder-verification outcome as a one-byte TLV under tag DF918108.
     * handlePinRequest sends 1 after PIN entry or when no PIN is needed, 2 on a PIN error, and 4
     * or 0 on cancel depending on config.allowPinBypass.
     */
    public void respondCvm(byte result) {
        try{
            byte[] bytes = new byte[1];
            bytes[0] = result;
            TlvObject tlvObject = TlvObject.fromTagValue("DF918108", bytes);
            checkResult(emvKernel.checkCard(tlvObject.toString()), "...onCardHolderVerify: respondEvent");
        } catch (Exception e) {
            listener.onErrorMessage("Error during respondCVMResult: " + e.getMessage());
        }
    }

    /**
     * Spins on the calling thread while cardModule reports busy; a RemoteException ends the wait
     * without a message. handleChipError calls it before tearing the service down.
     */
    public final void waitCommandComplete() {
        try {
            while (cardModule.isBusy())
                if (!cardModule.isBusy())
                    break;
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Fixed TLV string that processOnline sends back to the kernel as its reply.
     */
    public final String getPdolTemplate() {
        String tlvData = "DF91810901008A023030DF91810A0101";
        return tlvData;
    }

    /**
     * Resets the kernel, reads its last error and aborts, in that order. It is used after an empty
     * candidate list, a failed offline PIN check and a search timeout, and before a swipe
     * transaction.
     */
    private void resetKernel() throws RemoteException {
        emvKernel.reset();
        emvKernel.getLastError();
        emvKernel.abort();
    }

    /**
     * True when TrackUtils.matchesCardType accepts the two tracks, chip attempts are configured
     * and fallback is off; handleCardData then asks for the card to be inserted instead of taking
     * the swipe. With emvAttempts 0 or fallbackMode on, every swipe is accepted.
     */
    public final boolean isSwipeCard(@NonNull Bundle cardInfo) {
        String track1 = cardInfo.getString("TRACK1");
        String track2 = cardInfo.getString("TRACK2");
        if (TrackUtils.matchesCardType(track1, track2) && config.emvAttempts != 0 && !fallbackMode) {
            return true;
        }
        return false;
    }

    /**
     * Copies terminal status fields into TTDeviceInfo, trimmed: the footer goes to both
     * manufacturer and make, the body to model, the title to serial, extra to firmware and detail
     * to hardware. Any exception, including an unbound deviceInfo, sets fixed manufacturer, make
     * and model values and keeps whatever fields were set before the failure. The two capability
     * flags are TRUE in both cases.
     */
    @Override
    public TTDeviceInfo getDeviceInfo()
    {
        TTDeviceInfo deviceInfo = new TTDeviceInfo();
        try {
            TerminalStatus terminalStatus = this.deviceInfo.getDeviceInfo();
            deviceInfo.manufacturer = terminalStatus.getFooter().trim();
            deviceInfo.make = terminalStatus.getFooter().trim();
            deviceInfo.model = terminalStatus.getBody().trim();
            deviceInfo.serial = terminalStatus.getTitle().trim();
            deviceInfo.firmware = terminalStatus.getExtra().trim();
            deviceInfo.hardware = terminalStatus.getDetail().trim();
        }catch (Exception e)
        {
            deviceInfo.manufacturer = "Ingenico";
            deviceInfo.make = "IngenicoDX";
            deviceInfo.model = "Axium DX8000";
        }
        deviceInfo.quickChipCapable = "TRUE";
        deviceInfo.emvCapable = "TRUE";
        return deviceInfo;
    }

    /**
     * Copies the kernel's CA key data field by field into the PIN pad's KeyBlock for
     * verifyOfflinePin; null in gives null out.
     */
    public static KeyBlock convertCardData(CardData cardData) {
        if (cardData == null) {
            return null;
        }
        KeyBlock block = new KeyBlock();
        block.payloadA = cardData.getData();
        block.payloadB = cardData.getAlpha();
        block.payloadC = cardData.getBeta();
        block.payloadD = cardData.getGamma();
        block.payloadE = cardData.getDelta();
        block.status = cardData.getMode();
        block.kind = cardData.getFlag();
        return block;
    }

    /**
     * Remote errors are reported through the listener rather than thrown.
     */
    private void closePinPad() {
        try {
            pinPadService.isBusy();
        } catch (RemoteException e) {
            listener.onErrorMessage("Error during closePinPad: " + e.getMessage());
        }
    }

    /**
     * Remote errors are reported through the listener rather than thrown.
     */
    private void openPinPad() {
        try {
            pinPadService.isReady();
        } catch (RemoteException e) {
            listener.onErrorMessage("Error during openPinPad: " + e.getMessage());
        }
    }

    /**
     * Creates the default key descriptor only once; an existing keyBlock is kept.
     */
    private void ensureKeyBlock(){
        if (keyBlock == null){
            keyBlock = new SessionRecord(new TrackData2(0, 0), 1, 0);
        }
    }

    /**
     * Handles the kernel's verification request by the mode of the detected record. Mode 1 starts
     * offline PIN entry, mode 2 loads the pad keys and starts online PIN entry, and any other mode
     * reports success at once with respondCvm(1). The PIN listener answers the kernel after entry,
     * error or cancel, so the kernel is not left waiting.
     */
    public void handlePinRequest(ShortRecord cardDetected) throws RemoteException {

        EmvTrace.logCardDetected(cardDetected);
        emvKernel.getStringParam("8E");
        pinPadService.isKeyAvailable('T', 16);

        // 'pinEntryListener' is used for receiving the event callback of the PIN input.
        Bundle pinParams = new Bundle();
        pinParams.putByteArray("pinLimit", new byte[]{0, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        pinParams.putInt("timeout", 350);
        pinParams.putInt("betweenPinKeyTimeout", 70);
        pinParams.putByteArray("pinLimit", new byte[]{0, 4});
        pinParams.putByteArray("panBlock", new byte[]{0, 4, 5});
        pinParams.putByte("pinBlockFormat", (byte) 0);

        OnPinEntryListener.OnPinEntryListenerStub pinEntryListener = new OnPinEntryListener.OnPinEntryListenerStub() {

            @Override
            public void onPinProgress(int event, int pinLen) {
            }

            @Override
            public void onPinEntered(byte[] encryptPin, boolean isShortPin) {
                // For online PIN, the pad's PIN block and the encrypted PIN are saved on the
                // transaction as card number and session key; if either read fails, both are left
                // as they were.
                if (cardDetected.getMode() == 2) {
                    byte[] pinBlock = null;
                    byte[] pinSessionKey = null;
                    try {
                        pinBlock = pinPadService.getPinBlock(keyBlock, false);
                        pinSessionKey = encryptPin;
                    } catch (RemoteException ignored) {
                    }
                    if (pinBlock != null && pinSessionKey != null) {
                        transaction.setCardNumber(ByteUtils.toHexString(pinBlock));
                        transaction.setSessionKey(ByteUtils.toHexString(pinSessionKey));
                    }
                }
                // The kernel is told verification passed whether or not the online values were
                // stored.
                respondCvm((byte) 1);
            }

            @Override
            public void onPinError(int index) {
                // The error index is looked up as a PIN pad error name before the kernel is told
                // verification failed.
                describeError(index);
                respondCvm((byte) 2);
            }

            @Override
            public void onCancel() {
                // Cancel maps to 4 when PIN bypass is allowed, else to 0.
                respondCvm((byte) (config.allowPinBypass ? 4 : 0));
            }
        };

        switch (cardDetected.getMode()) {
            case 1:
                pinPadService.startEntry(pinParams, pinEntryListener);
                // The card sequence field records the CVM used; onTransactionResult only fills it
                // while it is still blank.
                transaction.setCardSequence("OfflinePIN");
                break;
            case 2:
                // Online PIN uses emvCardData from the last record read as the PAN block,
                // replacing the value put earlier, so emvCardData must not be null here.
                pinParams.putByteArray("panBlock", emvCardData.getData2());
                transaction.setCardSequence("OnlinePIN");
                initPinPadKeys();
                pinPadService.startPinEntry(0, pinParams, pinEntryListener);
                break;
            default:
                respondCvm((byte) 1);
                break;
        }
    }

    /**
     * Each byte becomes two uppercase hex digits. Formatter treats a negative byte as unsigned, so
     * (byte)-1 gives "FF" and {0x9F, 0x06} gives "9F06". A null array throws.
     */
    public String toHexString(byte[] value) {
        StringBuilder result = new StringBuilder();
        for (byte b : value) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }

    /**
     * Answers the kernel's offline PIN request by passing the PIN data and the converted CA key to
     * pinPadService.process. The three-part result is copied back into the kernel's IntPair: the
     * first value directly, the second and third packed together. If process returns false, the
     * pair is left unset, EMV is stopped and the kernel reset; exceptions go to the listener.
     */
    public void verifyOfflinePin(int pinResult, byte[] pinResultData, CardData publicKeyResult, IntPair verifyPinResult) {
        try {
            TaggedPayload taggedPayload = new TaggedPayload((byte) pinResult, 0, (byte) 0, pinResultData);
            TriRecord verifyResult = new TriRecord();
            boolean result = pinPadService.process(taggedPayload, convertCardData(publicKeyResult), verifyResult);
            if(!result){
                pinPadService.getVersion();
                stopEmv();
                resetKernel();
                return;
            }
            byte kernelResult = verifyResult.getFirst();
            verifyPinResult.setSecondPacked(verifyResult.getSecond(), verifyResult.getThird());
            verifyPinResult.setFirst(kernelResult);
        } catch (Exception e) {
            listener.onErrorMessage("Error during doVerifyOfflinePin: " + e.getMessage());
        }
    }

    /**
     * Reads one tag from the kernel as a hex string and packs it as tag, one-byte hex length and
     * value. An empty value, an odd number of hex digits or a RemoteException gives an empty
     * string, so the tag is left out. Example: tag 9F1A with value 0840 is two bytes and gives
     * "9F1A020840"; a 16-byte value gets length "10".
     */
    public final String buildTlv(String tag) {
        String tlvPacked = "";
        try {
            String value = emvKernel.getStringParam(tag);
            if (!"".equals(value)) {
                if (value.length() % 2 != 0) return tlvPacked;
                String valueLength = Integer.toHexString(value.length() / 2).toUpperCase();
                tlvPacked = tag + (valueLength.length() == 1 ? "0" + valueLength : valueLength) + value;
            }
        } catch (RemoteException ignored) {
        }
        return tlvPacked;
    }

    /**
     * Joins the buildTlv output for a fixed list of tags in this order. Tags the kernel has no
     * value for add nothing, so the block length depends on the card. startEmvTransaction stores
     * the result as the EMV data block.
     */
    public final String buildEmvDataBlock() {
        String tlvs = buildTlv("4F");
        tlvs += buildTlv("50");
        tlvs += buildTlv("82");
        tlvs += buildTlv("84");
        tlvs += buildTlv("8F");
        tlvs += buildTlv("95");
        tlvs += buildTlv("9A");
        tlvs += buildTlv("9B");
        tlvs += buildTlv("9C");
        tlvs += buildTlv("5F20");
        tlvs += buildTlv("5F24");
        tlvs += buildTlv("5F2A");
        tlvs += buildTlv("5F30");
        tlvs += buildTlv("5F34");
        tlvs += buildTlv("9F02");
        tlvs += buildTlv("9F03");
        tlvs += buildTlv("9F06");
        tlvs += buildTlv("9F07");
        tlvs += buildTlv("9F08");
        tlvs += buildTlv("9F09");
        tlvs += buildTlv("9F10");
        tlvs += buildTlv("9F12");
        tlvs += buildTlv("9F1A");
        tlvs += buildTlv("9F26");
        tlvs += buildTlv("9F27");
        tlvs += buildTlv("9F33");
        tlvs += buildTlv("9F34");
        tlvs += buildTlv("9F35");
        tlvs += buildTlv("9F36");
        tlvs += buildTlv("9F37");
        tlvs += buildTlv("9F39");
        tlvs += buildTlv("9F41");
        tlvs += buildTlv("9F1E");
        return tlvs;
    }

    /**
     * Returns a new list on each call, so the event parameters and the transaction never share one
     * list.
     */
    private ArrayList<String> getCapabilities(){
        ArrayList<String> capabilities = new ArrayList<>();
        capabilities.add("MKEY");
        capabilities.add("MSR");
        capabilities.add("EMV");
        capabilities.add("CLESSEMV");
        capabilities.add("PIN");
        return capabilities;
    }

    /**
     * Used when a card search cannot be started because of a remote error.
     */
    public final void reportChipError(RemoteException e) {
        listener.onErrorMessage("An error occurred during DX card swipe/insert. Please try again" + System.lineSeparator() + e.getMessage());
    }

    /**
     * Completes a chip or contactless read. It takes track data from tag 57 if event 0xA2 has not
     * already supplied it, then builds the encrypted event parameters, the key profiles and the
     * EMV data block. Finally it masks the tracks and hands the transaction to the listener on the
     * UI thread.
     */
    private void startEmvTransaction() {
        try {
            if (transaction.getTrackData() == null){
                transaction.setTrackData(emvKernel.getStringParam("57"));
            }
            TTCardEventParam eventParam = new TTCardEventParam();
            eventParam.setENCDVCDEVICETYPE("5");
            eventParam.setENCDVCKSN("66257982466");
            // Both tracks are encrypted from the full track data before the masking below, so only
            // the encrypted fields carry the unmasked values.
            eventParam.setENCDVCENCRYPTEDTRACK1(RsaCrypto.encryptOaep(TrackUtils.toFormatB(transaction.getTrackData())));
            eventParam.setENCDVCENCRYPTEDTRACK2(RsaCrypto.encryptOaep(transaction.getTrackData()));
            // The transaction's KSN and track1 fields hold the device title and body set in
            // startEmv, and here they become the serial number and the device model.
            eventParam.setENCDVCSERIALNUMBER(transaction.getKsn());
            eventParam.setENCDVCENCTYPE("TA");
            eventParam.setENCDVCENCOAEPPADDED("TRUE");
            eventParam.setENCDVCDEVMODEL(transaction.getTrack1());
            eventParam.setENCDVCCARDDATASOURCE("CHIP");
            eventParam.setCONTACTLESS(contactless ? "TRUE":"FALSE");
            TTCardEventParams eventParams = new TTCardEventParams();
            eventParams.setENCDVCTERMCAPS(getCapabilities());
            // A blank service code in tag 5F30 falls back to "201". Otherwise the digit string is
            // parsed as a decimal integer, so "0201" becomes "201"; a value with letters throws
            // and ends in reportEmvError.
            eventParams.setSERVICECODE(StringUtils.isBlank(emvKernel.getStringParam("5F30")) ? "201" : ""+Integer.parseInt(emvKernel.getStringParam("5F30")));
            // The key profiles are the objects held in ActivationContext's state, so clearing
            // these seven fields changes them for every other user of that state.
            ArrayList<HttpRequestSender> keyProfiles = ActivationContext.getInstance().state.keyProfiles;
            for (HttpRequestSender profile : keyProfiles) {
                profile.setHeaders(null);
                profile.setBody(null);
                profile.setUrl(null);
                profile.setTimeout(null);
                profile.setToken(null);
                profile.setRetry(null);
                profile.setCache(null);
            }
            eventParams.setKEYPROFILES(keyProfiles);
            eventParams.setCARDEVENTPARAM(eventParam);
            transaction.setEventParams(eventParams);
            TTEmvData emvData = new TTEmvData();
            emvData.setEMVENCODING("BLOCK");
            emvData.setEMVDATABLOCK(buildEmvDataBlock());
            transaction.setEmvData(emvData);
            // The encrypted block and the track data are replaced with masked forms only after
            // everything that needs the full track has used it.
            transaction.setEncryptedBlock(TrackUtils.maskTrack(TrackUtils.toFormatB(transaction.getTrackData())));
            transaction.setTrackData(TrackUtils.maskTrack(transaction.getTrackData()));
            transaction.setTerminalCapabilities(getCapabilities());
            transaction.setFallbackSwipe(Boolean.TRUE);
            transaction.setEntryMode(CardData2.EntryMode.INSERT);
            // The listener is called on the UI thread; any exception above is also reported there,
            // and then the transaction is not delivered.
            activity.runOnUiThread(this::onTransactionDone);
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                reportEmvError(e);
            });
        }
    }

    public final void reportEmvError(Exception e) {
        listener.onErrorMessage("Error during finishEMVProcess: " + e.getMessage());
    }

    /**
     * A non-zero result counts as a chip failure and starts recovery; zero finishes the
     * transaction.
     */
    public void onKernelResult(int transactionResult, EmvCardInfo cardInfo) {
        if (transactionResult != 0){
            handleChipError(transactionResult);
        }
        else {
            onTransactionResult(cardInfo);
        }
    }

    /**
     * Counts a chip failure and rebinds the service. 0xEE02 turns fallback on at once and sets
     * remainingAttempts to -1. 0xEE07 changes neither the count nor the mode. Any other code shows
     * the count, decrements it, and turns fallback on once it drops below zero. Example with 1
     * left: the message says "1 attempt remaining" and the count becomes 0; the next error shows
     * "0 attempt remaining", drops it to -1 and turns fallback on.
     */
    public final void handleChipError(int error) {
        EmvTrace.logChipError(error);
        try {
            if (error == 0xEE02) {
                remainingAttempts = -1;
                fallbackMode = true;
                updateText("Empty candidate list" + System.lineSeparator() + "Fallback enabled" + System.lineSeparator() + "Swipe card enabled" + System.lineSeparator() + "Please remove card", "black");
            } else if (error != 0xEE07) {
                updateText("Chip Comm Error" + System.lineSeparator() + "Remove card and try again" + System.lineSeparator() + remainingAttempts + (remainingAttempts > 1 ? " attempts" : " attempt") + " remaining", "black");
                if (--remainingAttempts < 0) {
                    fallbackMode = true;
                    updateText( "Fallback enabled" + System.lineSeparator() + "Swipe card enabled", "black");
                }
            }
            // Every path, 0xEE07 included, waits for the card module and then tears down and
            // rebinds through connectService, whose onBound starts EMV again.
            waitCommandComplete();
            connectService();
        } catch (RemoteException | InterruptedException e) {
            listener.onErrorMessage("Error during chip error recovery: " + e.getMessage());
        }
    }

    /**
     * Result versions 0, 3 and 4 mark the transaction as manual entry. If no PIN path has set the
     * CVM label, they record "NoCVM" for 0 and "Signature" for 3 and 4. The transaction then
     * completes in startEmvTransaction for every version.
     */
    public final void onTransactionResult(EmvCardInfo transactionResult) {
        updateText("Processing transaction...please wait", "black");
        EmvTrace.logTransactionResult(transactionResult);
        if (transactionResult.getVersion() == 0 || transactionResult.getVersion() == 4 || transactionResult.getVersion() == 3){
            transaction.setManualEntry(true);
            if (transactionResult.getVersion() == 0 && StringUtils.isBlank(transaction.getCardSequence())){
                transaction.setCardSequence("NoCVM");
            } else if (StringUtils.isBlank(transaction.getCardSequence())){
                transaction.setCardSequence("Signature");
            }
        }
        startEmvTransaction();
    }

    /**
     * Answers the kernel's final select. It chooses TLV data from the block's flags, sends it with
     * setFlag under the same flags, and then lets the kernel go on with checkCard(null). The AID
     * is the payload in hex and needs at least ten hex digits. Flag 0 uses tlvParser with the
     * transaction's KSN and also stores the result on the transaction; flags 2 to 7 use builders
     * that take no card data, except flag 6, which takes the AID.
     */
    public void finalSelect(TagBlock tagBlock) throws RemoteException {
        EmvTrace.logFinalSelect(tagBlock);
        String aid = toHexString(tagBlock.getPayload());
        Objects.toString(aid.subSequence(0, 10));
        String data = "";
        if (aid.length() < 10) throw new AssertionError();
        switch (tagBlock.getFlags()) {
            case 0:{
                data = tlvParser.buildWithProfile(aid, transaction.getKsn());
                transaction.setServiceCode(data);
                transaction.setCardSerial("BLOCK");
                // For AIDs whose first ten hex digits are A000000004, the built data is also
                // parsed.
                if (aid.subSequence(0, 10).equals("A000000004")) {
                    TlvList.parseHexString(data);
                }
                break;
            }
            case 2:{
                TransactionDataBuilder transactionDataBuilder = new TransactionDataBuilder();
                data = transactionDataBuilder.buildTransactionData();
                break;
            }
            case 3:{
                TransactionTemplate transactionTemplate = new TransactionTemplate();
                data = transactionTemplate.buildTemplateData();
                break;
            }
            case 4:{
                TerminalDataBuilder terminalDataBuilder = new TerminalDataBuilder();
                data = terminalDataBuilder.buildTerminalData();
                break;
            }
            case 5:{
                DiscoverProfile discoverProfile = new DiscoverProfile();
                data = discoverProfile.buildData();
                break;
            }
            case 6:{
                CardProfileSelector cardProfileSelector = new CardProfileSelector(aid);
                data = cardProfileSelector.buildTlv();
                break;
            }
            case 7:{
                SecondaryTemplate secondaryTemplate = new SecondaryTemplate();
                data = secondaryTemplate.buildSecondaryData();
                break;
            }
            // Other flags are accepted only for four listed AIDs. For any other AID the error is
            // shown on the UI thread and the method returns without answering the kernel.
            default:
                if ("A000000333010102".equals(aid) || "A000000333010103".equals(aid) || "A000000333010101".equals(aid) || "A000000333010108".equals(aid)) {
                    UnionPayProfile unionPayProfile = new UnionPayProfile(aid);
                    data = unionPayProfile.getData();
                } else {
                    IngenicoEmvReader mObject = IngenicoEmvReader.this;
                    activity.runOnUiThread(() -> {
                        mObject.reportContactlessError();
                    });
                    return;
                }
        }

        checkResult(emvKernel.setFlag(tagBlock.getFlags(), data), "...onFinalSelect: setTLVList");
        checkResult(emvKernel.checkCard(null), "...onFinalSelect: respondEvent");
    }

    private void reportContactlessError() {
        listener.onErrorMessage("Undetectable card tap triggered. Contactless transaction not supported at this time. Please insert or swipe instead");
    }

    private void onTransactionReady() {
        listener.onCardDataRead(transaction);
    }

    private void onTransactionDone() {
        listener.onCardDataRead(transaction);
    }

    /**
     * Return codes 0, 99 and 100 count as success. Any other code is formatted into a message with
     * resultSource and the code in hex; nothing is thrown, so callers go on either way.
     */
    public void checkResult(int returnCode, String resultSource) {
        if (returnCode == 0 || returnCode == 99 || returnCode == 100) {
            return;
        }
        String.format(resultSource + " fail[0x%02X]", returnCode);
    }

    /**
     * Runs after each record read: the matching CA key, if one is found, is applied to the kernel,
     * and then the kernel goes on.
     */
    public void readRecord(ReadResult oid_payload) throws RemoteException {
        EmvTrace.logReadRecord(oid_payload);
        String.format("%X", oid_payload.getLevel());
        // capKeyStore is created only when config.services is non-empty in loadCaPublicKeys. If it
        // is missing or no key matches the index and tag 84, the kernel continues without one.
        CardData capk_info = capKeyStore == null ? null : capKeyStore.findEntry(oid_payload.getLevel(), emvKernel.getStringParam("84"));
        if (capk_info != null)
            emvKernel.applyConfig(capk_info);
        checkResult(emvKernel.checkCard(null), "...onReadRecord: respondEvent");
    }

    /**
     * Handles the kernel's end-of-processing event. The extra data is parsed as a TLV list and
     * walked, and the fixed reply from getPdolTemplate is sent back through checkCard whatever
     * that data holds.
     */
    public void processOnline(EmvCardInfo verify_data) throws RemoteException {
        ByteUtils.toHexString(verify_data.getExtra());
        TlvList extraData = TlvList.parse(verify_data.getExtra());
        for (int j = 0; j < extraData.size(); j++) {
            TlvObject obj = extraData.getTlv(j);
            obj.getTagHex();
            obj.getValueLength();
            obj.getValueText();
        }
        String tlvPacked = getPdolTemplate();
        checkResult(emvKernel.checkCard(tlvPacked), "...onOnlineProcess: respondEvent");
    }

    /**
     * Handles data packages from the kernel by code. 0xA2 may carry track data, 0xA4 aborts the
     * kernel, 0xA7 and 0xA8 feed application data to aidSelector for two terminal country values,
     * and 0xDB holds text; other codes change nothing.
     */
    public void onKernelData(int ret_code, byte[] packageData) throws RemoteException {
        switch (ret_code) {
            case 0xA2:
                // A package starting with 0x1F holds a length at index 2 and a TLV list from index
                // 3. Tag 57 from that list becomes the transaction's track data, which
                // startEmvTransaction then uses instead of reading tag 57 itself. Example: {0x1F,
                // x, 0x10, …} takes 16 bytes from offset 3.
                if (packageData[0] == 0x1F) {
                    byte[] card_data = ByteUtils.subBytes(packageData, 3, packageData[2]);
                    if (card_data != null) {
                        String track_out = ByteUtils.toHexString(TlvList.parse(card_data).findTlv("57").getValueBytes());
                        transaction.setTrackData(track_out);
                    }
                }
                break;
            case 0xA4: {
                emvKernel.abort();
                break;
            }
            case 0xA7:
                // Skipped once onAppList has filtered the list. For the first country value the
                // apps are matched; for the second their priorities are resolved.
                if (!aidSelected && (tlvParser.lookupTag("9F1A").equals("0840") || tlvParser.lookupTag("9F1A").equals("0124"))) {
                    aidSelector.parseApps(packageData);
                    if (tlvParser.lookupTag("9F1A").equals("0840"))
                        aidSelector.matchApps();
                    if (tlvParser.lookupTag("9F1A").equals("0124"))
                        aidSelector.resolvePriorities();
                }
                break;
            case 0xA8:
                if (tlvParser.lookupTag("9F1A").equals("0124")) {
                    // dirty is OR-ed with each package's result, so here it can only go from false
                    // to true.
                    aidSelector.dirty |= aidSelector.isPrimary(packageData);
                }
                break;
            case 0xDB:
                // Zero bytes are turned into spaces so the package can be read as text.
                for (int j = packageData.length - 1; j >= 0; j--) {
                    if (packageData[j] == (byte) 0x00) packageData[j] = (byte) 0x20;
                }
                new String(packageData);
                break;
            default:
                Integer.toHexString(ret_code);
                ByteUtils.toHexString(packageData);
                break;
        }
    }

    public void onStatusChange(int state) {
    }

    /**
     * Tears down the current binding and binds the device service again with a new anonymous
     * connection. Unlike the reader's own connection, this one's onBound calls startEmv, so a chip
     * error resumes the flow without another initialize. close() runs before bindService, which
     * leaves connected false when the new onServiceConnected checks it; otherwise its setup would
     * be skipped.
     */
    public final void connectService() throws RemoteException, InterruptedException {
        // A failed remote call is reported and the teardown goes on, so the services are still
        // rebound and EMV starts again.
        try {
            emvKernel.reset();
            emvKernel.abort();
            stopEmv();
            emvKernel.registerListener(null);
            deviceService.resetDevice(null);
        } catch (RemoteException e) {
            listener.onErrorMessage("Error during chip error recovery: " + e.getMessage());
        }
        ServiceBinder.unbind(activity);
        ServiceManager.unbind(activity);
        deviceService = null;
        deviceInfo = null;
        emvKernel = null;
        pinPadService = null;
        ippPinPad = null;
        ippKeyStore = null;
        close();
        Intent intent = new Intent(activity.getString(R.string.IngenicoDX8000ServiceName));
        intent.setPackage(activity.getString(R.string.IngenicoDX8000ServiceName));
        // The new connection is stored in activeConnection as it is bound, so a later close()
        // unbinds it rather than the reader itself.
        activity.bindService(intent, activeConnection = new ServiceConnection(){
            @Override
            public void onServiceConnected(ComponentName p1, IBinder p2) {
                if (!connected) {
                    IngenicoEmvReader.this.deviceService = IUDeviceService.Stub.asInterface(p2);
                    try {
                        ServiceBinder.bind(IngenicoEmvReader.this.activity, IngenicoEmvReader.this.deviceService, new ServiceBinder.BindListener() {
                            @Override
                            public void onBound() {
                            }
                            @Override
                            public void onBindFailed() {
                            }
                        });
                        ServiceManager.bind(IngenicoEmvReader.this.activity, IngenicoEmvReader.this.deviceService, new ServiceManager.BindListener() {
                            @Override
                            public void onBound() {
                                try {
                                    ippPinPad = new PinpadWrapper(activity, new TrackData2(0, 0), 1, "IPP");
                                    ippKeyStore = new PinpadExtendClient(activity, new TrackData2(0, 0), 1, "IPP");
                                } catch (RemoteException e) { }
                                startEmv();
                            }
                            @Override
                            public void onBindFailed() {
                            }
                        });
                        // All proxies come from the one device service binder. connected is set
                        // only after every one is fetched, so a RemoteException part way through
                        // leaves connected false, and the next connection repeats the setup.
                        deviceService.setMode(IngenicoEmvReader.this.kindRf, IngenicoEmvReader.this.kindPinPad);
                        deviceService.registerCallback(null, new Binder());
                        deviceInfo = DeviceManager.Stub.asInterface(deviceService.getAudioService());
                        emvKernel = EmvService.Stub.asInterface(IngenicoEmvReader.this.deviceService.getIcService());
                        pinPadService = UPinpad.Stub.asInterface(deviceService.getEmvService(new TrackData2(0, 0), 1, "IPP"));
                        cardModule = UiccCpuReader.Stub.asInterface(IngenicoEmvReader.this.deviceService.getModemService(IngenicoEmvReader.this.kindPinPad, null));
                        updateText("Binding services..." + System.lineSeparator() + "Please wait", "black");
                        connected = true;
                    } catch (RemoteException e) {
                        listener.onErrorMessage("Error during onServiceConnected event: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName p1) {
                // Same cleanup as the reader's own onServiceDisconnected, ending with
                // statusListener.onReady.
                try {
                    try {
                        deviceService.setMode(IngenicoEmvReader.this.kindSmart, IngenicoEmvReader.this.kindNone);
                        deviceService.resetDevice(null);
                    } catch (RemoteException ignored) {
                    }
                    ServiceBinder.unbind(activity);
                    ServiceManager.unbind(activity);
                    deviceService = null;
                    deviceInfo = null;
                    emvKernel = null;
                    pinPadService = null;
                    ippPinPad = null;
                    ippKeyStore = null;
                    connected = false;
                    statusListener.onReady();
                } catch (Exception e) {
                    listener.onErrorMessage("Error during onServiceDisconnected: " + e.getMessage());
                }
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Reads the kernel's last error, drops the transaction and closes the PIN pad. A callback that
     * arrives afterwards and touches transaction finds it null until startEmv or
     * startSwipeTransaction makes a new one.
     */
    public void stopEmv(){
        try {
            checkResult(emvKernel.getLastError(), "=> Stop EMV");
            transaction = null;
            closePinPad();
        }catch (Exception e){
            listener.onErrorMessage("Error during stopEMV: " + e.getMessage());
        }
    }

    /**
     * Starts a new EMV session. A fresh transaction gets the device title as its KSN and the body
     * as track1, then the kernel is started with kernelListener, whose onInit and status callbacks
     * drive the rest. Only RemoteException is caught, so an unbound deviceInfo or emvKernel throws
     * to the caller.
     */
    public final void startEmv() {
        try {
            transaction = new CardData2();
            transaction.setKsn(this.deviceInfo.getDeviceInfo().getTitle());
            transaction.setTrack1(this.deviceInfo.getDeviceInfo().getBody());
            emvKernel.startEmv(new Bundle(), kernelListener);
            openPinPad();
        } catch (RemoteException e) {
            listener.onErrorMessage("Error during startEMV: " + e.getMessage());
        }
    }

    /**
     * Adds each AID in the fixed list to the kernel with startEmvFlow(1, aid, true) and checks
     * each result; A0000000980840 also gets setValueWithOptions with option 3. A remote failure
     * stops the loop and is thrown to configureKernel.
     */
    public void registerAids() throws RemoteException{
        String[] aid_list = {"A0000000041010","A0000000043060","A0000000042203","A0000000031010","A0000000032010","A0000000033010","A0000000980840","A0000001524010","A0000001523010","A00000002501","A000000333010102","A000000333010103","A000000333010101","A000000333010108","A0000000651010","A0000006200620"};
        for (String aid_data : aid_list) {
            checkResult(emvKernel.startEmvFlow(1, aid_data, true), "=> add AID : "+aid_data);
            String aid = aid_data;
            if (aid.equals("A0000000980840"))
                emvKernel.setValueWithOptions(1, aid, true, 3);
            if (aid.equals("A0000002771010"))
                emvKernel.setValueWithOptions(1, aid, true, 2);
        }
    }

    /**
     * Starts a 60-second search for chip cards, magnetic cards and, unless in fallback,
     * contactless cards. A contactless detection or a cancel sets contactless and runs onSuccess,
     * and a read card goes to handleCardData. An error or onStarted stops EMV and shows a message
     * on the UI thread; onStarted also resets the kernel.
     */
    public void searchRfCard(Runnable onSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("supportICCard", true);
        bundle.putBoolean("supportMagCard", true);
        bundle.putBoolean("supportRFCard", !fallbackMode);
        bundle.putString("deviceName", "USERCARD");
        try {
            emvKernel.startWithCallback(bundle, 60, new SearchCardListener.Stub() {
                private void showTimeout() {
                    listener.onErrorMessage("Card swipe/insert/tap timeout has expired. Please try again");
                }

                @Override
                public void onStatusChanged(int status) {
                    contactless = true;
                    onSuccess.run();
                }

                public final void showError(String errorMsg, int retCode) {
                    listener.onErrorMessage("Error during onError of SearchCardListener.Stub of searchRFCard"
                            + System.lineSeparator() + String.format("=> onError | %s[0x%02X]", errorMsg, retCode));
                }

                @Override
                public void onCardFound(int retCode, String error) {
                    stopEmv();
                    activity.runOnUiThread(() -> showError(error, retCode));
                }

                @Override
                public void onCardRead(Bundle cardInfo) throws RemoteException {
                    contactless = false;
                    handleCardData(cardInfo);
                }

                @Override
                public void onStarted() {
                    stopEmv();
                    try {
                        resetKernel();
                    } catch (RemoteException ignored) {
                    }
                    activity.runOnUiThread(this::showTimeout);
                }

                @Override
                public void onCancelled() {
                    contactless = false;
                    onSuccess.run();
                }
            });
        } catch (Exception e) {
            activity.runOnUiThread(() -> reportRfSearchError(e));
        }
    }

    public final void reportRfSearchError(Exception e) {
        listener.onErrorMessage("Error during searchRFCard: " + e.getMessage());
    }

    /**
     * Same flow as searchRfCard, with a caller-chosen timeout and more bundle options. It also
     * updates the prompt when a contactless card is detected, and it does not reset the kernel in
     * onStarted. A failure to start the search is reported through reportChipError.
     */
    public void searchCard(Runnable onSuccess, int timeoutSeconds) {
        try {
            SearchCardListener.Stub searchCardListener = new SearchCardListener.Stub() {
                @Override
                public void onCardFound(int retCode, String error) {
                    stopEmv();
                    activity.runOnUiThread(() -> {
                        showError(error);
                    });
                }

                @Override
                public void onStarted() {
                    stopEmv();
                    activity.runOnUiThread(() -> {
                        showTimeout();
                    });
                }

                @Override
                public void onStatusChanged(int status) {
                    updateText("Processing...Please keep card within range of reader", "black");
                    contactless = true;
                    onSuccess.run();
                }

                @Override
                public void onCancelled() {
                    contactless = false;
                    onSuccess.run();
                }

                @Override
                public void onCardRead(Bundle cardInfo) throws RemoteException {
                    contactless = false;
                    handleCardData(cardInfo);
                }

                public final void showError(String errorMsg) {
                    listener.onErrorMessage("An error occurred during DX card swipe/insert. Please try again" + System.lineSeparator() + "Error: " + errorMsg);
                }

                public final void showTimeout(){
                    listener.onErrorMessage("Card swipe/insert/tap timeout has expired. Please try again");
                }
            };
            Bundle bundle = new Bundle();
            bundle.putBoolean("supportAllRFCardTypes", true);
            bundle.putBoolean("supportMagCard", true);
            bundle.putBoolean("supportICCard", true);
            // Contactless stays off in fallback, so only insert and swipe are offered.
            bundle.putBoolean("supportRFCard", !fallbackMode);
            bundle.putInt("trkIdWithWholeData", 7);
            bundle.putString("rfDeviceName", "USERCARD");
            emvKernel.startWithCallback(bundle, timeoutSeconds, searchCardListener);

        } catch (RemoteException e) {
            activity.runOnUiThread(() -> {
                reportChipError(e);
            });
        }
    }

    /**
     * Posted after a delay from status 3 in onCardEvent, once the kernel has been aborted.
     */
    private void startSearchCard() {
        searchRfCard(this::respondCard);
    }

    /**
     * Routes a read card; TRACK_STATES must be present, since its length is read. When isSwipeCard
     * says the card should be inserted, the kernel is reset and a new 60-second search starts.
     * Otherwise the kernel is reset, its listener removed, and the card taken as a swipe.
     */
    public final void handleCardData(Bundle cardInfo) throws RemoteException {
        String pan = cardInfo.getString("PAN");
        String track1 = cardInfo.getString("TRACK1");
        String track2 = cardInfo.getString("TRACK2");
        String track3 = cardInfo.getString("TRACK3");
        String serviceCode = cardInfo.getString("SERVICE_CODE");
        String expiryDate = cardInfo.getString("EXPIRED_DATE");

        int[] trackstates = cardInfo.getIntArray("TRACK_STATES");
        for (int i = 0;i<trackstates.length;i++) {
            String.format("==> Track %s state: %d", i+1, trackstates[i]);
        }

        if (isSwipeCard(cardInfo)){
            emvKernel.reset();
            updateText("Please insert card", "black");
            searchCard(this::respondCard, 60);
        }else{
            resetKernel();
            emvKernel.registerListener(null);
            startSwipeTransaction(cardInfo);
        }
    }

    /**
     * Builds a swipe transaction from the read bundle: a fresh CardData2 with the same device
     * fields as startEmv, plus PAN, expiry, service code and both tracks. Fallback swipes are
     * marked, and the result goes to the listener on the UI thread. PAN must be present.
     */
    public final void startSwipeTransaction(Bundle cardInfo) throws RemoteException{
        transaction = new CardData2();
        transaction.setKsn(this.deviceInfo.getDeviceInfo().getTitle());
        transaction.setTrack1(this.deviceInfo.getDeviceInfo().getBody());
        TTCardEventParams eventParams = new TTCardEventParams();
        String pan = cardInfo.getString("PAN");
        // A leading ';' start sentinel is dropped: ";1234" becomes "1234".
        if (pan.startsWith(";"))
            pan = pan.substring(1);
        eventParams.setCCACCOUNT(pan);
        eventParams.setCCEXP(cardInfo.getString("EXPIRED_DATE"));
        eventParams.setSERVICECODE(cardInfo.getString("SERVICE_CODE"));
        if (fallbackMode) {
            eventParams.setFALLBACKSWIPE("TRUE");
        }
        TTCardEventParam eventParam = new TTCardEventParam();
        eventParam.setCCTRACK1(cardInfo.getString("TRACK1"));
        eventParam.setCCTRACK2(cardInfo.getString("TRACK2"));
        eventParams.setCARDEVENTPARAM(eventParam);
        transaction.setEventParams(eventParams);
        transaction.setEntryMode(CardData2.EntryMode.SWIPE);
        updateText("Processing transaction...please wait", "black");
        activity.runOnUiThread(() -> {
            onTransactionReady();
        });
    }

    /**
     * First binding, made by bindDeviceService. It wraps the binder, binds the two helper
     * managers, fetches the device-info, kernel, PIN pad and card module proxies, and marks the
     * reader connected. When ServiceManager reports bound, the PIN pad wrappers are created and
     * statusListener.onReaderTypeSet is called. This path does not start EMV; initialize does that
     * when connected is true.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (!connected) {
            deviceService = IUDeviceService.Stub.asInterface(binder);
            try {
                ServiceBinder.bind(IngenicoEmvReader.this.activity, IngenicoEmvReader.this.deviceService, new ServiceBinder.BindListener() {
                    @Override
                            public void onBound() {
                            }
                            @Override
                            public void onBindFailed() {
                            }
                });
                ServiceManager.bind(this.activity, this.deviceService, new ServiceManager.BindListener() {
                    @Override
                    public void onBound() {
                        try {
                            ippPinPad = new PinpadWrapper(activity, new TrackData2(0, 0), 1, "IPP");
                            ippKeyStore = new PinpadExtendClient(activity, new TrackData2(0, 0), 1, "IPP");
                        } catch (RemoteException e) { }
                        statusListener.onReaderTypeSet(5);
                    }
                    @Override
                    public void onBindFailed() {
                    }
                });
                deviceService.setMode(kindRf, this.kindPinPad);
                deviceService.registerCallback(null, new Binder());
                this.deviceInfo = DeviceManager.Stub.asInterface(this.deviceService.getAudioService());
                this.emvKernel = EmvService.Stub.asInterface(this.deviceService.getIcService());
                this.pinPadService = UPinpad.Stub.asInterface(this.deviceService.getEmvService(new TrackData2(0, 0), 1, "IPP"));
                this.cardModule = UiccCpuReader.Stub.asInterface(this.deviceService.getModemService(this.kindPinPad, null));
                updateText("Binding services..." + System.lineSeparator() + "Please wait", "black");
                // A RemoteException before this line leaves connected false, so the next
                // connection repeats the setup.
                connected = true;
            } catch (RemoteException e) {
                listener.onErrorMessage("Error during onServiceConnected event: " + e.getMessage());
            }
        }
    }

    /**
     * Clears every service proxy and the connected flag, so a later initialize binds again, then
     * reports readiness to statusListener.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        try {
            // The mode is set back, where deviceService is still reachable, before the services
            // are dropped.
            try {
                this.deviceService.setMode(this.kindSmart, this.kindNone);
                this.deviceService.resetDevice(null);
            } catch (RemoteException ignored) {
            }
            ServiceBinder.unbind(activity);
            ServiceManager.unbind(activity);
            this.deviceService = null;
            this.deviceInfo = null;
            this.emvKernel = null;
            this.pinPadService = null;
            this.ippPinPad = null;
            this.ippKeyStore = null;
            this.cardModule = null;
            this.connected = false;
            this.statusListener.onReady();
        } catch (Exception e) {
            listener.onErrorMessage("Error during onServiceDisconnected: " + e.getMessage());
        }
    }

    /**
     * Does nothing unless connected. It clears the flag first, unbinds whichever connection is
     * active and makes this the active one again, then resets the device and unbinds the helper
     * managers if the device service is still held.
     */
    @Override
    public void close() {
        if (connected) {
            connected = false;
            activity.unbindService(activeConnection);
            activeConnection = this;
            try {
                if (deviceService != null) {
                    deviceService.resetDevice(new Bundle());
                    ServiceBinder.unbind(activity);
                    ServiceManager.unbind(activity);
                }
            } catch (RemoteException e) {
                listener.onErrorMessage("Error during closeReader event: " + e.getMessage());
            }
        }
    }

    /**
     * Asks the system to bind the device service with this reader as the connection, trying up to
     * three times. bindService only reports whether the request was accepted; the proxies arrive
     * later in onServiceConnected. Three refusals throw.
     */
    public final void bindDeviceService() throws Exception {
        if (!connected) {
            updateText("Establishing connection to IngenicoDX8000", "black");
            Intent intent = new Intent(activity.getString(R.string.IngenicoDX8000ServiceName));
            intent.setPackage(activity.getString(R.string.IngenicoDX8000ServiceName));
            boolean bindSuccess = false;
            for (int attempts = 0; attempts < 3; ++attempts) {
                bindSuccess = activity.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (bindSuccess) break;
            }
            if (!bindSuccess) {
                throw new Exception("Failed to connect to IngenicoDX8000 device 3 times. Aborting");
            }
        }
    }

    /**
     * Stores the configuration and resets remainingAttempts to config.emvAttempts. When already
     * connected, keyBlock is ensured and EMV starts at once; otherwise only the service binding is
     * started.
     */
    @Override
    public void initialize(PeripheralConfig config) throws Exception {
        this.config = config;
        this.remainingAttempts = config.emvAttempts;
        if (connected) {
            ensureKeyBlock();
            startEmv();
        } else {
            bindDeviceService();
        }
    }
    /**
     * Reacts to kernel status codes. 0 starts a card search. 1 and 2 count a failed attempt,
     * possibly turning fallback on, and then search again. 3 aborts and retries the search after
     * 1.2 seconds on the main thread. 4 sets one kernel value and searches, returning early if the
     * kernel rejects the value. Other codes are ignored. Example for 1 or 2: with
     * remainingAttempts at 0, one event makes it -1 and turns fallback on.
     */
    public void onCardEvent(int status) throws RemoteException {
        switch (status) {
            case 0:
                updateText("Waiting for card", "black");
                searchCard(this::respondCard, 60);
                break;
            case 1:
            case 2:
                updateText("Card out of range!" + System.lineSeparator() + "Please insert, tap, or swipe", "black");
                if (--remainingAttempts < 0) {
                    fallbackMode = true;
                    updateText("Fallback enabled" + System.lineSeparator() + "Swipe card enabled", "black");
                }
                searchRfCard(this::respondCard);
                break;
            case 3:
                emvKernel.abort();
                mainHandler.postDelayed(this::startSearchCard, 1200L);
                break;
            case 4:
                if (emvKernel.setConfigValue(0, "DF918105", "01") != 0){
                    emvKernel.getLastError();
                    return;
                }
                searchRfCard(this::respondCard);
                break;
            default:
        }
    }

}
