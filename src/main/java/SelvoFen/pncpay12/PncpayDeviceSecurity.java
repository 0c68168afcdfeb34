/*
 * Gathers the device checks and small platform actions that card enrollment relies on. It reports
 * whether the device can do NFC host card emulation and whether this app's HCE service is the
 * default payment service. It flags a build or device that looks emulated, debuggable, re-signed,
 * hooked, rooted, without a secure lock or too old, and it runs the phone-state, notification and
 * call permission prompts. Every member is static and no mutable state is kept here; when a screen
 * must be started, the current activity comes from the navigation engine singleton. Each
 * permission request passes a lambda that the permission helper calls back with a status, and the
 * matching on...PermissionResult method decides what happens next. verifyDeviceIntegrity runs the
 * hard checks in a fixed order and reports the first failure as a typed exception, while the
 * enrollment code calls the same checks one by one to choose a dialog.
 */
package SelvoFen.pncpay12;

import SelvoFen.routes.MobilePayRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.logging.Logger2;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.permission2.PermissionStatus;
import SelvoFen.permission3.Permission;
import SelvoFen.security5.EmulatorDetectedException;
import SelvoFen.security5.HookDetectedException;
import SelvoFen.security5.LowOsVersionException;
import SelvoFen.security5.RootedDeviceException;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.security5.SignatureMismatchException;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.visa.service.PncpayHostApduService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PncpayDeviceSecurity {
    public static final String TAG = "l";
    /**
     * Request code sent with the system change-default-payment-service screen, so the launching
     * activity's onActivityResult can tell that result apart from others.
     */
    public static final int REQUEST_CODE_DEFAULT_NFC = 7001;
    /**
     * Substring keywords used by isHookingFrameworkPresent: the first two are matched against
     * installed package names, the third against mapped library paths, and the server name against
     * process names of running services.
     */
    public static final String XPOSED_KEYWORD = "xposed";
    public static final String SUBSTRATE_KEYWORD = "substrate";
    public static final String FRIDA_KEYWORD = "frida";
    public static final String FRIDA_SERVER_PROCESS = "fridaserver";

    /**
     * The two package names are matched exactly against installed packages, and the substrate
     * package is also searched for in mapped library paths; the jar name is searched for in mapped
     * library paths only.
     */
    public static final String XPOSED_INSTALLER_PACKAGE = "de.robv.android.xposed.installer";
    public static final String SUBSTRATE_PACKAGE = "com.saurik.substrate";
    public static final String XPOSED_BRIDGE_JAR = "XposedBridge.jar";

    /**
     * Asks the user, through the system dialog, to make this app's HCE service the default for the
     * payment category, and only when it is not already the default. If the navigation engine has
     * no current activity, nothing is shown. On a device without NFC the default adapter is null,
     * so check isNfcAvailable and hasHceFeature before calling.
     */
    public static void setDefaultPaymentService(@NonNull Context context) {
        CardEmulation cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context));
        // Identifies this app's HCE service, which the system compares with the service it holds
        // as the default for payments.
        ComponentName cn = new ComponentName(context, PncpayHostApduService.class.getName());

        if (!cardEmulation.isDefaultServiceForCategory(cn, CardEmulation.CATEGORY_PAYMENT)) {
            Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
            intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
            intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, cn);
            if(NavigationEngine.getInstance().getActivity() != null) {
                // Started for a result so that the calling activity learns through
                // onActivityResult, with REQUEST_CODE_DEFAULT_NFC, how the user answered.
                NavigationEngine.getInstance().getActivity().startActivityForResult(intent, REQUEST_CODE_DEFAULT_NFC);
            }
        }
    }

    /**
     * Builds a dialog that explains a permission is required. The negative button only dismisses
     * it; the positive one dismisses it and opens this app's system settings page, where the user
     * can grant the permission. Cancelable and cancel-on-touch-outside are both off, so the user
     * has to choose one of the two buttons.
     */
    public static void showPermissionRequiredDialog(Context context){
        new GenericDialog.Builder(context)
                .setTitleRes(R.string.pncpay_permission_required_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.pncpay_permission_required_dialog_desc)
                .setButtonMode(1)
                .setNegativeButton(context.getString(R.string.pncpay_permission_required_dialog_not_now).toUpperCase(),
                        dialog -> dialog.dismiss())
                .setPositiveButton(R.string.pncpay_permission_required_dialog_settings,
                        dialog -> openAppSettings(dialog))
                .setButtonOrientation(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        // Records the permission-denied dialog screen for analytics once the dialog has been
        // built.
        AdobeAnalytics.trackState(MobilePayRoute.ofPermissionDenyDialog(null));
    }

    /**
     * Requests the call permission; onCallPermissionResult then places the call when it is granted
     * or shows a short toast when it is denied.
     */
    public static void callPhoneNumber(@NonNull Activity activity,
                                       @NonNull String phoneNumber) {
        Permission.CALL_PHONE
                .request(activity, permissionStatus -> onCallPermissionResult(phoneNumber, activity, permissionStatus));
    }

    /**
     * Checks whether PNCPay is available: enabled by the beta feature flag
     * or running on a release build
     *
     * @return true enable PNCPay, otherwise false
     */
    public static boolean isPncpayAvailable() {
        // for release the CODENAME would be REL
        boolean isPNCPayEnabled;
        // The beta flag decides first; without it the result rests only on the platform codename.
        // Example: flag off on an OS whose codename is a preview name gives false, while flag off
        // on a "REL" OS gives true.
        if (AppConfigManager.getInstance().getFeatures().isPNCPayEnabledForAndroidBeta()) {
            isPNCPayEnabled = true;
        } else if (Build.VERSION.CODENAME.equals("REL")) {
            isPNCPayEnabled = true;
        } else {
            isPNCPayEnabled = false;
        }
        return isPNCPayEnabled;
    }

    /**
     * The callback runs whatever the user answers, because onNotificationPermissionResult ignores
     * the status.
     */
    public static void requestNotificationPermission(@NonNull Activity activity,
                                                     @NonNull Runnable callback) {
        Permission.POST_NOTIFICATIONS
                .request(activity, permissionStatus -> onNotificationPermissionResult(callback, permissionStatus));
    }

    /**
     * The callback runs only on GRANTED. DENIED shows showPermissionRequiredDialog, and any other
     * status does nothing.
     */
    public static void requestPhoneStatePermission(@NonNull Activity activity,
                                                   @NonNull Runnable callBack) {
        Permission.PHONE_STATE
                .request(activity, permissionStatus -> onPhoneStatePermissionResult(callBack, activity, permissionStatus));
    }

    /**
     * Builds a 24-character hex identifier from telephony, build and network values, or returns
     * null when the device reports neither GSM nor CDMA telephony. The device id comes first. On
     * API 26 and above, when the device id is null, the IMEI is used instead. The id stays empty
     * when neither can be read or a SecurityException is thrown. The whole string is MD5-hashed
     * and hex-encoded.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String deviceFingerprint(Context context) throws NullPointerException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceIdSerial = "";

        if (hasTelephony(context)) {
            if (telephonyManager != null) {
                try {
                    if (telephonyManager.getDeviceId() != null) {
                        deviceIdSerial += telephonyManager.getDeviceId();
                    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (telephonyManager.getImei() != null) {
                            deviceIdSerial += telephonyManager.getImei();
                        }
                    }
                } catch (SecurityException e) {
                    // fall back to an empty device id
                }
            }
            /* concatenate */
            String SUPPORTED_ABI = android.os.Build.SUPPORTED_ABIS[0];
            // Only the length of the first supported ABI is used, as one of the digits below.
            int abi = SUPPORTED_ABI.length();
            // The left operand is a String, so each + appends, and % binds tighter, so each term
            // adds one decimal digit. The part after "99" is therefore always thirteen digits.
            // Example: a BOARD of length 7 adds "7", and a BRAND of length 16 adds "6".
            String mPhone = deviceIdSerial + "99" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    abi % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.DISPLAY.length() % 10 +
                    Build.HOST.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.TAGS.length() % 10 +
                    Build.TYPE.length() %10 +
                    Build.USER.length() % 10;
            // String.concat throws NullPointerException when the secure ANDROID_ID comes back
            // null; this is one way the declared NullPointerException can leave the method.
            mPhone = mPhone.concat(android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                // Appends the Wi-Fi MAC only when a WifiManager is available; the fixed MAC-format
                // string on the next step is appended in every case.
                mPhone = mPhone.concat(wm.getConnectionInfo().getMacAddress());
            }

            mPhone = mPhone.concat("02:00:00:00:00:00");
            // MD5 hash the concatenation
            MessageDigest m = null;
            try {
                m = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                Logger2.getLogger(TAG).log(Log.getStackTraceString(e));
            }
            // Without an MD5 implementation the method logs the error and then fails with
            // NullPointerException, instead of returning an unhashed value.
            if (m == null) {
                throw new NullPointerException("MessageDigest instance is null");
            }
            m.update(mPhone.getBytes(), 0, mPhone.length());
            byte p_md5Data[] = m.digest();
            // Transfer the MD5 to hex string
            StringBuilder mPhoneNumber = new StringBuilder();
            for (byte mMD5Datum : p_md5Data) {
                // Masking with 0xFF turns the signed byte into 0..255, so toHexString does not
                // sign-extend. Example: byte -1 becomes 255, giving "ff" rather than "ffffffff".
                int b = (0xFF & mMD5Datum);
                // If the value was only one digit long from HEX string then I will need to append 0 in front of it
                if (b <= 0xF) mPhoneNumber
                        .append("0");
                mPhoneNumber.append(Integer.toHexString(b));
            }
            String unidentifier = mPhoneNumber.toString();
            // MD5 gives 16 bytes, which is 32 hex characters; the first 24 are kept.
            unidentifier = unidentifier.substring(0, 24);
            return unidentifier;
        }

        return null;
    }

    /**
     * Runs these checks in order and throws at the first that fails: emulator, debuggable app,
     * signature mismatch, hooking framework, root, no secure lock, OS below Android 8.0. It
     * returns true when all of them pass and never returns false, so callers learn of a failure
     * only through the exception.
     */
    public static boolean verifyDeviceIntegrity(Context context) throws SecurityCheckException {

        try {

            if (isEmulator()) {
                throw new EmulatorDetectedException();
            }

            if (FormatUtils.isDebuggable(context)) {
                throw new SecurityCheckException("Application is debuggable");
            }

            if (FormatUtils.isSignatureInvalid(context)) {
                throw new SignatureMismatchException();
            }

            if (isHookingFrameworkPresent(context)) {
                throw new HookDetectedException();
            }

            if (RootChecker.isDeviceRooted2()) {
                throw new RootedDeviceException();
            }

            if (isDeviceUnsecured(context)) {
                throw new SecurityCheckException("Device is not secure.");
            }

            if (isPreOreo()) {
                throw new LowOsVersionException();
            }

        } catch (NullPointerException e) {
            // A null hit inside any of the checks above ends as a root failure rather than letting
            // the device pass.
            throw new RootedDeviceException();
        }
        return true;
    }

    /**
     * Returns a Base64 key of the upper-cased manufacturer and model. When the model already
     * starts with the manufacturer (case-sensitive), only the model is encoded; otherwise the two
     * are joined with "_". Example: manufacturer "Maker" with model "M1" encodes "MAKER_M1", while
     * model "Maker M1" encodes "MAKER M1".
     */
    public static String getDeviceModelKey() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String combinedModelAndManufacturer;
        if (model.startsWith(manufacturer)) {
            combinedModelAndManufacturer =
                    Base64.encodeToString(model.toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8), 0);
        } else {
            combinedModelAndManufacturer =
                    Base64.encodeToString((manufacturer + "_" + model).toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8), 0);
        }
        // Flag 0 is Base64.DEFAULT, which ends lines with "\n" and pads with "=", so both are
        // stripped. Example: "AB" encodes to "QUI=", and the key is "QUI".
        return combinedModelAndManufacturer.replace("\n", "").replace("=", "");
    }

    /**
     * Returns the line-1 number only when the phone-state permission is already granted, and null
     * otherwise. A missing TelephonyManager, a null from the platform, or any exception (which is
     * logged) also gives null.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static @Nullable
    String getPhoneNumber(Context context) {
        boolean hasPhoneStatePermission = Permission.PHONE_STATE.isGranted(context);
        if (!hasPhoneStatePermission) {
            return null;
        }
        String phoneNumber = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                phoneNumber = telephonyManager.getLine1Number();
            }
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        return phoneNumber;
    }

    /**
     * Used to determine of telephony is supported by this device
     */
    public static boolean hasTelephony(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean gsm = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM);
        boolean cdma = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
        // Either radio type is enough; deviceFingerprint returns null when neither is present.
        return gsm || cdma;
    }

    /**
     * Looks for hooking frameworks in three passes and returns true at the first hit. It checks
     * installed package names (the exact names, or names containing either keyword), then the .so
     * and .jar paths mapped into this process, then the process names of running services. A
     * failure while reading the memory map is logged, and the last pass still runs.
     */
    public static boolean isHookingFrameworkPresent(Context context) {
        // Get all installed packages from PackageManager.
        List<ApplicationInfo> installedPackages =
                context.getPackageManager()
                        .getInstalledApplications(PackageManager.GET_META_DATA);
        // Loop through installed packages to check for Xposed package.
        for (ApplicationInfo info : installedPackages) {
            if (info.packageName.equals(XPOSED_INSTALLER_PACKAGE)) {
                return true;
            }
            if (info.packageName.equals(SUBSTRATE_PACKAGE)) {
                return true;
            }
            if ((info.packageName.contains(XPOSED_KEYWORD))
                    || (info.packageName.contains(SUBSTRATE_KEYWORD))) {
                return true;
            }
        }
        try {
            // XposedBridge.jar check
            String mapAddress = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(mapAddress));
            String line;
            Set<String> libraries = new HashSet<>();
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ");
                    libraries.add(line.substring(n + 1));
                }
            }
            reader.close();
            for (String library : libraries) {
                if ((library != null) && (library.contains(SUBSTRATE_PACKAGE))) {
                    return true;
                }
                if ((library != null) && (library.contains(XPOSED_BRIDGE_JAR))) {
                    return true;
                }
                if ((library != null) && (library.contains(FRIDA_KEYWORD))) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.getLogger(TAG).logException(e, "HookDetection");
        }
        //Check for Running process with name like 'fridaserver'
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 300 running services; a null list skips this pass.
        List<ActivityManager.RunningServiceInfo> procList = manager.getRunningServices(300);
        if (procList != null) {
            for (ActivityManager.RunningServiceInfo appProcInfo : procList) {
                String name = appProcInfo.process;
                if ((name != null) && (name.contains(FRIDA_SERVER_PROCESS))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing KeyguardManager counts as unsecured, as does a device with no secure lock set up.
     */
    public static boolean isDeviceUnsecured(Context context) {
        KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean secured = kgm != null && kgm.isDeviceSecure();
        return !secured;
    }

    public static boolean isPreOreo() {
        // devices below Android 8.0 are treated as unsupported
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * Matches build properties against prefixes and substrings, and any single match returns true.
     * FINGERPRINT or MODEL alone is enough, but BRAND and DEVICE must both start with "generic" to
     * count.
     */
    public static boolean isEmulator() {
        String buildFingerprint = Build.FINGERPRINT;
        if (buildFingerprint.startsWith("generic")
                || buildFingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        return false;
    }

    public static boolean hasHceFeature(Context context) {
        return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
    }

    /**
     * Reports whether the keyguard is showing right now, whereas isDeviceUnsecured asks whether a
     * secure lock is set up at all. A missing manager gives false.
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    /**
     * Check if this device has NFC hardware
     */
    public static boolean isNfcAvailable(@NonNull Context context) {
        // Checks for hardware only; NFC that is switched off still counts as available (see
        // isNfcEnabled).
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = manager != null ? manager.getDefaultAdapter() : null;
        if (adapter != null)
            return true;
        return false;
    }

    /**
     * Check if NFC is enabled on device
     */
    public static boolean isNfcEnabled(@NonNull Context context) {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = manager != null ? manager.getDefaultAdapter() : null;
        if (adapter != null && adapter.isEnabled())
            return true;
        return false;
    }

    /**
     * @return Return whether PNCPay HCE is the default payment service
     */
    public static boolean isDefaultPaymentService(@NonNull Context context) {
        // Stays null without the HCE feature, so such devices return false instead of reaching
        // CardEmulation.
        CardEmulation mCardEmulation = null;

        if (hasHceFeature(context)) {
            mCardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context));
        }

        ComponentName mPncpayHceComponent = new ComponentName(context, PncpayHostApduService.class.getName());
        return mCardEmulation != null && mCardEmulation.isDefaultServiceForCategory(mPncpayHceComponent, CardEmulation.CATEGORY_PAYMENT);
    }

    public static void onNotificationPermissionResult(Runnable callback,
                                                      PermissionStatus permissionStatus){
        // the callback runs whatever the user decided
        callback.run();
    }

    public static void onPhoneStatePermissionResult(Runnable enrollmentRunnable,Activity activity,
                                                    PermissionStatus permissionStatus){
        // Any status other than GRANTED or DENIED ends here with no feedback and no enrollment.
        switch (permissionStatus){
            case GRANTED:
                enrollmentRunnable.run();
                break;
            case DENIED:
                showPermissionRequiredDialog(activity);
                break;
            default:
                break;
        }
    }

    public static void onCallPermissionResult( String phoneNumber, Activity activity,
                                              PermissionStatus permissionStatus){
        switch (permissionStatus) {
            case GRANTED:
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials at once without the dialer's confirmation, which is why the
                // call permission is needed. Example: "5551234" becomes tel:5551234.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                break;
            case DENIED:
                Toast.makeText(activity, activity.getString(R.string.pncpay_not_enough_permission_call), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the dialog if one is given, then opens the system app-details screen for the
     * package of the navigation engine's current activity, launched from that activity. It needs a
     * current activity to exist.
     */
    public static void openAppSettings(GenericDialog dialog){
        if(dialog != null){
            dialog.dismiss();
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                NavigationEngine.getInstance().getActivity().getPackageName(), null);
        intent.setData(uri);
        NavigationEngine.getInstance().getActivity().startActivity(intent);
    }
}
