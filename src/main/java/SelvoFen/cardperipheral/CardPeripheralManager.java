/*
 * Chooses, configures and starts one card peripheral for a named reader and reports the outcome
 * through PeripheralCallback. start maps the name to a type code. An unknown name first tries a
 * Sunmi reader and then an Ingenico reader, which can report the detected type back through
 * onReaderTypeSet. A known type passes through checkRequirementsAndStart, which asks for missing
 * permissions, downloads keys and profiles into the shared ActivationContext state when required,
 * and then calls startPeripheral. startPeripheral builds a PeripheralConfig from that state and
 * creates the matching peripheral, passing itself as status listener so that status text becomes
 * ReaderEvents.
 */
package SelvoFen.cardperipheral;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.Logger2;
import SelvoFen.keydownload.DownloadCoordinator;
import SelvoFen.keydownload.DownloadResult;
import SelvoFen.keydownload.ResultCallback2;
import SelvoFen.emv2.IngenicoEmvReader;
import SelvoFen.https.VolleyXmlSender;
import SelvoFen.emv3.PaxD135Peripheral;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.sunmiemv.SunmiEmvTransaction;
import SelvoFen.crypto2.ConfigUtils;
import SelvoFen.crypto2.RequestMapper;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

public class CardPeripheralManager implements PeripheralStatusListener {

    public final Activity activity;
    public final CardPeripheralListener listener;
    public PeripheralConfig config;
    public int readerType;
    public final ActivationContext settingsStore = ActivationContext.getInstance();
    /**
     * Set by startPeripheral or startFallbackPeripheral and null before either runs, so stop and
     * getDeviceInfo need a prior start.
     */
    public CardPeripheral peripheral;
    public String readerName;
    public String sessionId;
    public PeripheralCallback callback;
    /**
     * True while the fallback probe runs. It stops a second start with an unknown name from
     * probing again, and it makes onReaderTypeSet rerun the requirement checks.
     */
    public boolean starting = false;

    public TTDeviceInfo getDeviceInfo() {

        return peripheral.getDeviceInfo();
    }

    /**
     * A start ends in onSuccess or onFailure, or in onPermissionsRequired when permissions must be
     * granted before it can go on.
     */
    public interface PeripheralCallback {

        void onSuccess();
        void onFailure(String error);
        void onPermissionsRequired(String[] permissions);
    }
    
    public CardPeripheralManager(Activity activity, CardPeripheralListener listener) {

        this.listener = listener;
        this.activity = activity;
        readerType = 0;
    }

    // Reader type codes: 1 uDynamo, 2 Bullet, 3 AnywhereCommerce, 4 eDynamo,
    // 5 Ingenico DX8000, 6 Sunmi, 7 PAX D135, 0 none configured
    public final int typeForName(String type) {

        // Matching ignores case, so "sunmi" gives 6; any other name, or null, gives 0.
        if ("AnyWhereCommerce".equalsIgnoreCase(type))
            return 3;
        else if ("eDynamo".equalsIgnoreCase(type))
            return 4;
        else if ("uDynamo".equalsIgnoreCase(type))
            return 1;
        else if ("Bullet".equalsIgnoreCase(type))
            return 2;
        else if ("IngenicoDX8000".equalsIgnoreCase(type))
            return 5;
        else if ("SUNMI".equalsIgnoreCase(type))
            return 6;
        else if ("paxD135".equalsIgnoreCase(type))
            return 7;

        return 0;
    }

    public void start(String readerName, String sessionId, PeripheralCallback callback) {

        this.readerName = readerName;
        this.sessionId = sessionId;
        readerType = typeForName(readerName);
        this.callback = callback;

        // Example: start("Foo", ...) gives type 0 and, with no probe running, starts the fallback
        // probe. A second start("Foo", ...) during the probe goes to checkRequirementsAndStart and
        // ends in startPeripheral's type 0 failure.
        if (readerType == 0 && !starting)
            startFallbackPeripheral();
        else
            checkRequirementsAndStart();
    }

    public final boolean isReaderListEmpty() {

        // These three checks tell the download which parts of the stored state are missing; null
        // and an empty list both count as missing.
        return settingsStore.state.capKeys == null || settingsStore.state.capKeys.size() == 0;
    }

    public final boolean isEmvDataMissing() {


        return settingsStore.state.gwFeatures == null;
    }

    public final boolean isKeyListEmpty() {

        return settingsStore.state.keyProfiles == null || settingsStore.state.keyProfiles.size() == 0;
    }

    public final void checkRequirementsAndStart() {

        String[] permissions = getRequiredPermissions();
        // With permissions missing, nothing is started or downloaded; the caller must grant them
        // and start again.
        if (permissions.length > 0) {
            callback.onPermissionsRequired(permissions);
        }
        else {
            try {
                // Building the request or the coordinator can throw; that reaches the catch below
                // and reports onFailure.
                ServiceRequest rb = RequestMapper.buildServiceRequest(settingsStore);
                DownloadCoordinator downloader = new DownloadCoordinator(
                        rb,
                        settingsStore.state.ppsApiUrl,
                        settingsStore.state.extendedProfileXml,
                        new VolleyXmlSender(activity)
                );


                // The download runs only for type 5 with EMV enabled; every other type goes
                // straight to startPeripheral.
                if (downloader.isEmvEnabled() && (readerType == 5 || readerType == 5)) {
                    downloader.download(isEmvDataMissing(), isReaderListEmpty(), isKeyListEmpty(), new ResultCallback2() {
                        @Override
                        public void onResult(DownloadResult result) {

                            boolean returnKeyList = false;
                            boolean returnEmvData = false;
                            boolean returnCapk = false;

                            // Each non-empty part of the result replaces the stored value; empty
                            // parts leave the old state in place.
                            if(result.emvKeys.size() > 0) {
                                settingsStore.state.capKeys = result.emvKeys;
                                returnKeyList = true;
                            }

                            if(result.keyProfiles.size() > 0) {
                                settingsStore.state.keyProfiles = result.keyProfiles;
                                returnEmvData = true;
                            }

                            if(result.capk != null) {
                                settingsStore.state.gwFeatures = result.capk;
                                returnCapk = true;
                            }

                            // The updated state is sent as transaction XML only when some part
                            // changed and no cached state exists.
                            if(returnKeyList || returnEmvData || returnCapk) {

                                if (settingsStore.cachedState == null)
                                    listener.onMessage(settingsStore.state.toTransactionXml());
                            }

                            // The peripheral starts after a successful download even when nothing
                            // changed.
                            startPeripheral(sessionId);
                        }

                        @Override
                        public void onError(String error) {

                            // On a download error only the listener hears of it: no peripheral
                            // starts and the callback gets neither onSuccess nor onFailure.
                            listener.onErrorMessage("Error during card requirements");
                        }
                    });
                }
                else
                    startPeripheral(sessionId);
            }
            catch (Exception ex) {
                // Here the error goes to the listener, and callback gets onFailure.
                listener.onErrorMessage("Error during StartReader");
                callback.onFailure("Error during StartReader");
            }
        }
    }

    public final void startPeripheral(String sessionId) {

        // Attempts default to 3 and PIN bypass to false when the profile lacks the setting.
        int emvAttempts = ConfigUtils.getIntConfig(
                ActivationContext.getInstance(),
                null,
                "PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/SERVICENAMECONFIGS/EMVOPTIONS/EMVATTEMPTS",
                3
        );

        boolean allowPinBypass = ConfigUtils.getBooleanConfig(
                ActivationContext.getInstance(),
                null,
                "//EMVOPTIONS/ALLOWPINBYPASS",
                false
        );

        // The config snapshots the current state, so it must be built after any download has
        // updated the store.
        config = new PeripheralConfig(settingsStore, emvAttempts, readerType, sessionId, allowPinBypass);

        // This status goes out before any peripheral is created, so a later status from the
        // peripheral replaces it.
        onStatusUpdate("No reader found", "black");

        try {

            // Types 1, 2 and 4 share the Syvivia peripheral. Initialize errors for types 1 to 4 and
            // 7 reach the outer catch and call onFailure. Types 5 and 6 catch their own errors,
            // report them to the listener and still call onSuccess.
            switch (readerType) {

                case 4:
                case 1:
                case 2:
                    Logger2.log(
                            0,
                            "TTCardPeripheralsManager.StartReader - Initializing EDynamo/Bullet",
                            "Creating TTSyviviaCardPeripheral"
                    );

                    peripheral = new SyviviaCardPeripheral(activity, listener, this);
                    peripheral.initialize(config);
                    break;
                case 3:
                    Logger2.log(
                            0,
                            "TTCardPeripheralsManager.StartReader - Initializing AnywhereCommerce",
                            "Creating TTAnywhereCommerceCardPeripheral"
                    );

                    peripheral = new AnywhereCommerceCardPeripheral(activity, listener);
                    peripheral.initialize(config);
                    break;
                case 7:
                    Logger2.log(
                            0,
                            "TTCardPeripheralsManager.StartReader - Initializing PAXD135",
                            "Creating PAXD135"
                    );

                    peripheral = new PaxD135Peripheral(activity, listener);
                    peripheral.initialize(config);
                    // Type 7 returns here rather than breaking, so a successful initialize does
                    // not reach callback.onSuccess.
                    return;
                case 5:
                    Logger2.log(
                            0,
                            "TTCardPeripheralsManager.StartReader - Initializing IngenicoDX8000",
                            "Creating IngenicoDXPeripheral"
                    );

                    // An existing peripheral, such as one left by the fallback probe, is
                    // initialized again with the new config. That call is not wrapped, so its
                    // exception goes to the outer catch.
                    if (peripheral != null)
                        peripheral.initialize(config);
                    else {

                        peripheral = new IngenicoEmvReader(activity, listener, this);
                        try {
                            peripheral.initialize(config);
                        } catch (Exception ex) {
                            listener.onErrorMessage(ex.getMessage());
                        }
                    }
                    
                    break;

                case 6:
                    Logger2.log(
                            0,
                            "TTCardPeripheralsManager.StartReader - Initializing Sunmi P2mini",
                            "Creating Sunmi P2mini"
                    );

                    peripheral = new SunmiEmvTransaction(activity, listener, this);
                    try {
                        peripheral.initialize(config);
                    }
                    catch (Exception ex) {
                        listener.onErrorMessage(ex.getMessage());
                    }
                    break;

                // Type 0 reports both a status and onFailure. Codes outside 0 to 7 can come only
                // from onReaderTypeSet or the public field, and they return with no callback.
                case 0:
                    onStatusUpdate("No card reader configured", "black");
                    callback.onFailure("No card reader configured");
                    return;
                default:
                    return;
            }

            callback.onSuccess();
        }
        catch (Exception ex) {

            callback.onFailure("failed to start peripheral");
        }
    }

    public final void startFallbackPeripheral() {

        int emvAttempts = ConfigUtils.getIntConfig(
                ActivationContext.getInstance(),
                null,
                "PROFILEDATA/PROFILETEXT/PROFILETEXTVALUE/PROFILE/SERVICENAMECONFIGS/EMVOPTIONS/EMVATTEMPTS",
                3
        );

        boolean allowPinBypass = ConfigUtils.getBooleanConfig(
                ActivationContext.getInstance(),
                null,
                "//EMVOPTIONS/ALLOWPINBYPASS",
                false
        );

        // The probe config has no session id and type 0.
        config = new PeripheralConfig(settingsStore, emvAttempts, readerType, null, allowPinBypass);

        starting = true;
        // Sunmi is tried first and Ingenico if Sunmi's initialize throws. If both throw,
        // checkRequirementsAndStart runs with type 0 while starting stays true.
        peripheral = new SunmiEmvTransaction(activity, listener, this);
        try {
            peripheral.initialize(config);
        }
        catch (Exception ex) {

            peripheral = new IngenicoEmvReader(activity, listener, this);
            try {
                peripheral.initialize(config);
            }
            catch (Exception ex2) {
                checkRequirementsAndStart();
            }
        }
    }

    public void stop() {

        peripheral.close();
    }

    public String getReaderName() {

        // Reverse of typeForName with fixed spellings; type 0 or an unknown code gives an empty
        // string.
        String readerName = "";

        if(readerType == 6)
            readerName = "SUNMI";
        else if(readerType == 5)
            readerName = "IngenicoDX8000";
        else if(readerType == 3)
            readerName = "AnyWhereCommerce";
        else if(readerType == 1)
            readerName = "uDynamo";
        else if(readerType == 2)
            readerName = "Bullet";
        else if(readerType == 4)
            readerName = "eDynamo";
        else if(readerType == 7)
            readerName = "paxD135";

        return readerName;
    }

    public boolean needsAudioPermission() {

        // Types 3 and 1 need the audio permissions and types 4, 2 and 7 need Bluetooth; other
        // types need none.
        return readerType == 3 || readerType == 1;
    }

    public boolean usesBluetooth() {

        return readerType == 4 || readerType == 2 || readerType == 7;
    }

    public final String[] listMissingBluetoothPermissions() {

        List<String> permissionsNeeded = new ArrayList<>();
        // From API level S, Bluetooth access is split into CONNECT and SCAN; older levels use
        // BLUETOOTH and BLUETOOTH_ADMIN. -1 is PackageManager.PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == -1) {
                permissionsNeeded.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
            if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == -1) {
                permissionsNeeded.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        } else {
            if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH) == -1) {
                permissionsNeeded.add(Manifest.permission.BLUETOOTH);
            }
            if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN) == -1) {
                permissionsNeeded.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
        }

        String [] permissions = new String[permissionsNeeded.size()];
        permissionsNeeded.toArray(permissions);

        return permissions;
    }

    public final String[] getRequiredPermissions() {

        String [] permissions = new String[0];
        if (usesBluetooth()) {

            permissions = listMissingBluetoothPermissions();
            // Returns early only when Bluetooth permissions are missing; otherwise it falls
            // through to the empty array.
            if (permissions.length != 0)
                return permissions;
        }
        else if (needsAudioPermission()) {

            // If either audio permission is missing, both are requested together.
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                activity.checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions = new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
            }
        }

        return permissions;
    }



    @Override
    public void onReady() {

    }

    @Override
    public void onReaderTypeSet(int readerType) {

        // The reported type replaces the one derived from the name. Example: a Sunmi probe
        // reporting 6 clears starting, sets deviceType to "SUNMI", sends the state as XML and
        // reruns the checks, which then create a new SunmiEmvTransaction. Outside a probe the
        // peripheral starts right away.
        this.readerType = readerType;
        if (starting) {

            starting = false;
            settingsStore.state.deviceType = getReaderName();
            listener.onMessage(settingsStore.state.toTransactionXml());
            checkRequirementsAndStart();
        } else {
            startPeripheral(sessionId);
        }
    }

    @Override
    public void onStatusUpdate(String text, String color) {

        // Each status text becomes a ReaderEvent with the current type and the fixed code 9999;
        // the color is dropped.
        ReaderEvent event = new ReaderEvent(readerType, 9999, text);
        listener.onReaderEvent(event);
    }
}
