/*
 * Collects device, battery, media, network, camera, display, Bluetooth, security and identity
 * readings through static methods on one class, each turning a platform query into a number,
 * string, boolean or byte array. Many methods stand alone: they fetch a system service or sticky
 * broadcast, guard on SDK level and runtime permission, and fall back to a sentinel such as -1, 0,
 * 999, "" or null instead of throwing. A few form chains: getDeviceIdentifierBytes tries a DRM ID,
 * then a telephony ID, then the serial number, in that order; getCertificateFingerprints passes
 * each signature through parsing, digesting and name splitting; the screen-lock methods choose
 * between reflection, keyguard and biometric helpers by SDK level. Setting keys, class names and
 * output labels are looked up from Strings2 at call time, and diagnostics are passed to
 * Logger2.log.
 */
package com.talratia.otrf.appinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.talratia.otrf.util.EncodingUtil;
import com.talratia.otrf.strings.Strings2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceInfoCollector extends StatusBase {
    /**
     * Divisor that turns a pixel count into megapixels; both camera methods add 0.5 and take the
     * floor, so the result is rounded to the nearest whole megapixel.
     */
    static final int MILLION = 1000000;
    /**
     * ONE, TWO and THREE, with FOUR further down, are the one-byte tags that getDrmSchemes pairs
     * with its four DRM scheme UUIDs; FIVE tags a telephony ID read through getDeviceId on
     * releases before O.
     */
    static final int ONE = 1;
    static final int TWO = 2;

    static final int THREE = 3;
    static final int FIVE = 5;
    /**
     * Holds the same value as the local default in getNetworkTransportType, which that method
     * declares separately rather than reading this field.
     */
    static final int NO_NETWORK_TYPE = 18;
    /**
     * Tag byte that getDeviceIdentifierBytes writes ahead of a DRM-derived identifier, so a reader
     * of the buffer can tell which source filled it.
     */
    static final int TAG_MEDIA = 6;



    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * getOffset at the current instant includes any daylight-saving shift in force now. Integer
     * division truncates toward zero: UTC+5:30 gives 19,800,000 ms, then 19,800 s, then 330
     * minutes; UTC-3:30 gives -210.
     */
    public static int getTimezoneOffsetMinutes() {
        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();
        int offsetFromUtc = tz.getOffset(now.getTime());
        return  ( offsetFromUtc/1000 /60);
    }

    /**
     * Binary units: MEGABYTE is 1,048,576 and GIGABYTE is 1,073,741,824 bytes; formatGigabytes
     * relies on both.
     */
    static final long KILOBYTE = 1024;
    static final long MEGABYTE = KILOBYTE * KILOBYTE;
    static final long GIGABYTE = MEGABYTE * KILOBYTE;

    /**
     * The property is reported in microamperes and integer division turns it into milliamperes,
     * truncating toward zero, so -1,234,567 µA becomes -1234. A missing battery service yields 0,
     * which cannot be told apart from a true zero reading.
     */
    public static int getBatteryCurrentNow(Context context) {
        int current = 0;
        BatteryManager bm = (BatteryManager) context.getSystemService(Strings2.BATTERY_SERVICE_NAME.value());
        if (bm != null) {
            int microAmps = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            current = microAmps / 1000;
        }
        return current;
    }

    /**
     * Used memory is total minus available, divided by 1000 rather than 1024: 4,000,000,000 total
     * and 1,500,000,000 available give 2,500,000. There is no null check on the service, so a
     * missing ActivityManager throws.
     */
    public static long getUsedMemoryKb (Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        return (memInfo.totalMem - memInfo.availMem) / 1000;
    }

    /**
     * TAG_TWO and TAG_THREE tag the IMEI and MEID that getTelephonyIdentifierPair returns on O and
     * later.
     */
    static final int TAG_TWO = 2;
    static final int NONE = 0;
    static final float INVALID_FLOAT = -1;

    /**
     * Passing a null receiver to registerReceiver returns the current sticky broadcast without
     * registering anything, so nothing needs unregistering. The percentage is truncated: level 45
     * of scale 50 gives 90, and level 1 of scale 3 gives 33. A missing extra, a scale of zero or
     * less, a null intent or any exception all leave -1.
     */
    public static int getBatteryLevelPercent(final Context context) {
        int batteryLevel = -1;
        try {
            IntentFilter filter = new IntentFilter(Strings2.BATTERY_ACTION.value());
            Intent intent = context.registerReceiver(null,filter);
            if (intent != null) {
                int level = intent.getIntExtra(Strings2.LEVEL_EXTRA.value(), -1);
                int scale = intent.getIntExtra(Strings2.SCALE_EXTRA.value(), -1);
                if (level < 0 || scale <= 0) {
                    batteryLevel = -1;
                } else {
                    batteryLevel = (int) (((float) level / scale) * 100);
                }
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.BATTERY_READ_ERROR.value() + ex.getMessage());
        }
        return batteryLevel;
    }
    /**
     * Returns the temperature extra unchanged, with no unit conversion; -1 means no sticky intent,
     * no extra, or an exception while reading it.
     */
    public static int getBatteryTemperature(Context context)
    {
        int temperature = -1;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Strings2.BATTERY_ACTION.value()));
            if (intent != null) {
                temperature = intent.getIntExtra(Strings2.TEMPERATURE_EXTRA.value(), -1);
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.BATTERY_READ_ERROR.value() + ex.getMessage());
        }
        return temperature;
    }
    /**
     * Same sticky-broadcast read as the other battery methods; the voltage extra is returned raw
     * and -1 marks a failure or absence.
     */
    public static int getBatteryVoltage(Context context)
    {
        int voltage = -1;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Strings2.BATTERY_ACTION.value()));
            if (intent != null) {
                voltage = intent.getIntExtra(Strings2.VOLTAGE_EXTRA.value(), -1);
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.BATTERY_READ_ERROR.value() + ex.getMessage());
        }
        return voltage;
    }
    /**
     * Returns the raw plugged-state code from the sticky intent, or -1 when it could not be read.
     */
    public static int getBatteryPlugged(Context context)
    {
        int plugged = -1;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Strings2.BATTERY_ACTION.value()));
            if (intent != null) {
                plugged = intent.getIntExtra(Strings2.PLUGGED_EXTRA.value(), -1);
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.BATTERY_READ_ERROR.value() + ex.getMessage());
        }
        return plugged;
    }

    /**
     * A status code of 2 or 5 maps to the YES label and any other present code to NO; a missing
     * extra, null intent or exception returns "", so callers can separate unknown from no.
     */
    public static String getBatteryStatusFlag(Context context)
    {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Strings2.BATTERY_ACTION.value()));
            if (intent != null) {
                int status = intent.getIntExtra(Strings2.STATUS_EXTRA.value(), -1);
                if (status != -1) {
                    return (status == 2 || status == 5) ? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
                }
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.BATTERY_READ_ERROR.value() + ex.getMessage());
        }
        return "";
    }

    /**
     * Returns 0 below R, on any exception, and for any generation above Integer.MAX_VALUE, which
     * keeps the result within int range for callers that narrow it.
     */
    public static long getMediaGeneration(Context context, String volume){
        long generation = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                generation = MediaStore.getGeneration(context,volume);
            }
            if (generation > Integer.MAX_VALUE)
            {
                generation = 0;
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.GENERATION_ERROR.value() + ex.getMessage());
        }
        return generation;
    }

    /**
     * An empty volume uses the one-argument getVersion on every SDK; a non-empty volume is only
     * queried from Q on and returns "" earlier. A null volume throws inside the try and also
     * yields "".
     */
    public static String getMediaVersion(Context context,final String volume){
        String version = "";
        try {
            if (volume.isEmpty()) {
                version = MediaStore.getVersion(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                version = MediaStore.getVersion(context, volume);
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.MEDIA_VERSION_ERROR.value() + ex.getMessage());
        }

        return version;

    }
    /**
     * Joins volume names with commas and no trailing separator, so {"a","b"} becomes "a,b", in the
     * set's iteration order. Returns "" below Q, for an empty set, or on error.
     */
    public static String getExternalVolumeList(Context context)
    {
        String volumes = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                Set<String> externalVolumes = MediaStore.getExternalVolumeNames(context);
                Iterator<String> iterator = externalVolumes.iterator();
                while (iterator.hasNext()) {
                    volumes += iterator.next();
                    if (iterator.hasNext()) {
                        volumes += ",";
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.VOLUME_LIST_ERROR.value() + ex.getMessage());
        }
        return volumes;

    }

    /**
     * Formats the generation as at least eight zero-padded uppercase hex digits, so 255 becomes
     * "0x000000FF". Unlike getMediaGeneration it does not zero values above Integer.MAX_VALUE;
     * they simply print more digits. Returns "" below R or on error.
     */
    public static String getGenerationHex(Context context,final String volume){
        String value = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                value = String.format("0x%08X", MediaStore.getGeneration(context,volume));
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.GENERATION_HEX_ERROR.value() + ex.getMessage());
        }
        return value;
    }

    /**
     * Returns the AudioManager ringer-mode constant, or -1 when the audio service is missing.
     */
    public static int getRingerMode(Context context)
    {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null)
        {
            return audio.getRingerMode();
        }
        return -1;
    }


    static final int TAG_THREE = 3;
    static final int TAG_FOUR = 4;
    /**
     * Exact, case-sensitive match lists: isPlaceholderImei and isUnknownSerial treat any listed
     * value as no identifier at all, so getDeviceIdentifierBytes moves on to its next source.
     */
    static final String[] IMEI_PLACEHOLDERS = { "", "000000000000000" };
    static final String[] SERIAL_PLACEHOLDERS = { "", "unknown", "0123456789ABCDEF" };

    /**
     * Calls a no-argument static method on the class named by MAP_HOLDER_CLASS to get an instance,
     * then reads a non-public field of that class through reflection and returns the map's size. A
     * missing class, method or field, a null value or a non-Map value all end in the catch and
     * return -1.
     */
    public static int getReflectedMapSize() {
        int size = -1;
        try {
            String className = Strings2.MAP_HOLDER_CLASS.value();
            Object instance = invokeStaticMethod(className, Strings2.MAP_HOLDER_INSTANCE_METHOD.value());
            Class<?> holderClass = Class.forName(className);
            Field mapField = holderClass.getDeclaredField(Strings2.MAP_FIELD.value());
            mapField.setAccessible(true);
            Map map = (Map)mapField.get(instance);
           size = map.size();
        } catch (Exception e) {
            Logger2.log(Strings2.MAP_SIZE_ERROR.value() + e.getLocalizedMessage());
        }
        return size;
    }
    /**
     * System.getProperty returns null for an unset key; that case is turned into "".
     */
    public static String getSystemProperty()
    {
        String result = System.getProperty(Strings2.SYSTEM_PROPERTY_KEY.value());
        return (result == null) ? "" : result;
    }


    /**
     * Runs a shell command, reads its standard output line by line and sums the value in the ninth
     * whitespace-separated column of every line that has at least nine columns. Lines whose ninth
     * field is not a number, such as headers, are skipped silently. Two lines holding 3.5 and 1.5
     * give "5.0". The reader is closed and the process destroyed in finally whatever happens; any
     * failure returns the partial sum, which is "0.0" if nothing was read.
     */
    public static String getCpuUsage() {
        float cpuusage = 0;
        BufferedReader reader = null;
        Process p = null;
        try {
            String[] cmd = { Strings2.SHELL_PATH.value(), "-c", Strings2.SHELL_COMMAND.value() };
            p = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while((line=reader.readLine()) != null) {
                String parts[] = line.trim().split("\\s+");
                // the ninth column holds the per-line usage value
                if (parts.length > 8) {
                    try {
                        cpuusage += Float.parseFloat(parts[8]);
                    }
                    catch (NumberFormatException nfe)
                    { }
                }
            }
        }
       catch (IOException ex)
        {
            Logger2.log(Strings2.CPU_READ_ERROR.value() + ex.getMessage());
        }
       catch (Exception ex)
       {
           Logger2.log(Strings2.CPU_READ_ERROR.value() + ex.getMessage());
       }
        finally
        {
            if (reader != null)
            {
                try {
                    reader.close();
                }
                catch (IOException ioex)
                {
                    Logger2.log(Strings2.READER_CLOSE_ERROR.value() + ioex.getMessage());
                }
            }
            if (p != null)
            {
                p.destroy();
            }
        }
        return String.valueOf(cpuusage);
    }



    /**
     * Builds a fresh random UUID on every call and stores nothing, so repeated calls never return
     * the same value.
     */
    public static String generateUuid()
    {
        return UUID.randomUUID().toString();
    }


    /**
     * Number of processors the runtime reports as available, returned as a decimal string.
     */
    public static String getCoreCount()
    {
        int proc =Runtime.getRuntime().availableProcessors();
        return Integer.toString(proc);

    }

    /**
     * Returns 1 when the inspected object's class is a java.lang.reflect.Proxy class, 0 when it is
     * not, and -1 for a class name outside the three supported targets or for any exception.
     * Exceptions include a missing field or method, a null result from the reflected call and a
     * null className.
     */
    public static int detectProxyHook(Context context, String className)
    {
        try
        {
            if (className.equals(Strings2.PACKAGE_MANAGER_TARGET.value()))
            {
                PackageManager pm = context.getPackageManager();
                // Reads a declared field of the concrete PackageManager implementation class, not
                // of PackageManager itself, so the field must exist on the runtime class returned
                // by getPackageManager.
                Field managerField = pm.getClass().getDeclaredField(Strings2.PACKAGE_MANAGER_FIELD.value());
                managerField.setAccessible(true);
                Object fieldValue = managerField.get(pm);
                if (Proxy.isProxyClass( fieldValue .getClass()))
                {
                    return 1;
                }

            }
           else if (className.equals(Strings2.MAP_HOLDER_CLASS.value()))
            {
                Object result= invokeStaticMethod(className, Strings2.MAP_HOLDER_PROXY_METHOD.value());
                if (Proxy.isProxyClass(result.getClass()))
                {
                    return 1;
                }
            }
           else if (className.equals(Strings2.PROXY_TARGET_CLASS.value()))
            {
                Object result= invokeStaticMethod(className, Strings2.PROXY_TARGET_METHOD.value());
                if (Proxy.isProxyClass(result.getClass()))
                {
                    return 1;
                }
            }
            else
            {
                Logger2.log(Strings2.UNSUPPORTED_TARGET_LOG.value() + className);
                return -1;
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.PROXY_CHECK_ERROR.value() + ex.getLocalizedMessage());
            return -1;
        }
        return 0;
    }

    /**
     * Loads a class by name, calls its static factory method with the Context (the invoke target
     * is ignored for static methods), then calls a public no-argument getter on the returned
     * object. Any failure leaves ""; a getter that returns null makes the result null.
     */
    public static String getReflectedValue(Context context)
    {
        String value = "";
        try {
            Class providerClass = Class.forName(Strings2.VALUE_PROVIDER_CLASS.value());
            Object provider = providerClass.getDeclaredMethod(Strings2.VALUE_PROVIDER_FACTORY_METHOD.value(), Context.class)
                    .invoke(providerClass, context);
            value = (String) provider.getClass().getMethod(Strings2.VALUE_PROVIDER_GETTER.value()).invoke(provider);
            Logger2.log(Strings2.VALUE_PROVIDER_LOG.value() + value);
        } catch (Exception ex) {
            Logger2.log(Strings2.VALUE_PROVIDER_ERROR.value() + ex.getLocalizedMessage());
        }
        return value;
    }

    /**
     * Builds an instance through a constructor taking a boolean, calls the refresh method and only
     * then the usage method, and converts whatever Number comes back to float. Any failure returns
     * "0.0".
     */
    public static String getReflectedCpuUsage()
    {
        float cpuusage = 0;

        try {
            Class<?> usageClass = Class.forName(Strings2.CPU_USAGE_CLASS.value());
            Constructor<?> usageClassConstructor = usageClass.getConstructor(Boolean.TYPE);
            Object instance = usageClassConstructor.newInstance(true);
            Method refreshMethod = usageClass.getMethod(Strings2.CPU_USAGE_REFRESH_METHOD.value());
            refreshMethod.invoke(instance);
            Method getCpuUsageMethod = usageClass.getMethod(Strings2.CPU_USAGE_METHOD.value());
            cpuusage = ((Number) getCpuUsageMethod.invoke(instance)).floatValue();

        } catch (Exception e) {
            Logger2.log(Strings2.CPU_USAGE_ERROR.value());
        }
        return  Float.toString(cpuusage);
    }
    /**
     * Invokes with a null target, which only works for a static method; an instance method would
     * make invoke throw. Reflection exceptions are passed up, and every caller in this class
     * catches Exception.
     */
    private static Object invokeStaticMethod(String className, String methodName)
            throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        return method.invoke(null);
    }

    public static String getBuildIncremental()
    {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * SUPPORTED_ABIS lists ABIs in the device's order of preference, so the first entry is the
     * preferred one.
     */
    @SuppressLint("InlinedApi")
    public static String getPrimaryAbi() {
        return Build.SUPPORTED_ABIS[0];
    }

    /**
     * On Q and later the result is a NetworkCapabilities transport constant; below Q it is the
     * legacy type from NetworkInfo.getType. The two numbering schemes share one int, so callers
     * must know the SDK level to read it. The default 18 is returned for a missing permission, a
     * missing service, null capabilities, an active network with none of the listed transports, or
     * no active network.
     */
    public static int getNetworkTransportType(Context context)
    {
        final int DEFAULT_NETWORK_TYPE = 18;
        int retVal = DEFAULT_NETWORK_TYPE;



        // Check if the app holds ACCESS_NETWORK_STATE permission
        boolean hasPermission = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);

        if (!hasPermission) {
            Logger2.log(Manifest.permission.ACCESS_NETWORK_STATE + Strings2.PERMISSION_MISSING_LOG.value() + DEFAULT_NETWORK_TYPE);
            return DEFAULT_NETWORK_TYPE;
        }
        // Retrieve the system service.
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When no network is active, getActiveNetwork returns null and the capabilities
                // lookup yields null, which falls through to the default.
                NetworkCapabilities capabilities = cManager.getNetworkCapabilities(cManager.getActiveNetwork());
                if (capabilities != null) {
                    // the transport constant itself is returned
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        retVal = NetworkCapabilities.TRANSPORT_WIFI;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        retVal = NetworkCapabilities.TRANSPORT_CELLULAR;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        retVal = NetworkCapabilities.TRANSPORT_VPN;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        retVal = NetworkCapabilities.TRANSPORT_ETHERNET;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        retVal = NetworkCapabilities.TRANSPORT_BLUETOOTH;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                        retVal = NetworkCapabilities.TRANSPORT_LOWPAN;
                    }
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                        retVal = NetworkCapabilities.TRANSPORT_WIFI_AWARE;
                    }
                }
            } else {
                NetworkInfo activeNetwork = cManager.getActiveNetworkInfo();
                if (activeNetwork != null)
                {
                    retVal = activeNetwork.getType();
                }
            }
        }
        return retVal;
    }


    /**
     * Needs the CAMERA permission and otherwise returns -1. It opens the camera with the legacy
     * API and multiplies the largest supported width by the largest supported height, each taken
     * on its own from the size list. For sizes 4000x3000 and 4608x2592 that is 4608 × 3000 =
     * 13,824,000 pixels, which rounds to 14. A RuntimeException, such as the camera being in use,
     * logs and returns -1.
     */
    public static float getMaxPictureMegapixels(Context context) {
        float retVal = -1;
        boolean hasPermission = PermissionUtils.hasPermission(context, "android.permission.CAMERA");
        if (!hasPermission) {
            Logger2.log("android.permission.CAMERA"+Strings2.CAMERA_PERMISSION_MISSING_LOG.value() + retVal);
            return retVal;
        }
        else
        {
            Camera camera = null;
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                if(camera != null){
                    Camera.Parameters cameraParams = camera.getParameters();
                    List<Camera.Size> cameraSizes = cameraParams.getSupportedPictureSizes();
                    List<Integer> widthsList = new ArrayList<>();
                    List<Integer> heightsList = new ArrayList<>();
                    for (int i = 0; i < cameraSizes.size(); i++) {
                        Camera.Size size = cameraSizes.get(i);
                        widthsList.add(size.width);
                        heightsList.add(size.height);
                    }
                    if (widthsList.size() != 0 && heightsList.size() != 0)
                    {
                        float maxWidth = Collections.max(widthsList);
                        float maxHight = Collections.max(heightsList);
                        float size = maxWidth * maxHight;
                        retVal = (float) Math.floor((size / MILLION) + 0.5);
                    }

                    // The camera is released here on success and in the catch block on failure;
                    // holding it open would block other apps from using it.
                    camera.release(); //release the camera for other applications
                }
            }
            catch (RuntimeException ex)
            {
                Logger2.log(Strings2.CAMERA_OPEN_ERROR.value() + ex.getMessage());
                if (camera != null) {
                    camera.release();
                }
            }

        }
        Logger2.log(Strings2.PICTURE_SIZE_LOG.value() + retVal);
        return retVal;
    }


    /**
     * Thin wrapper that logs the megapixel value read by readRearCameraMegapixels and returns it
     * unchanged.
     */
    public static float getRearCameraMegapixels(Context context)
    {
         float retVal =   readRearCameraMegapixels(context);
        Logger2.log(Strings2.REAR_CAMERA_LOG.value() + retVal);
        return  retVal;
    }

    /**
     * Uses whichever ID the camera list gives first and reads its full sensor pixel array size. A
     * 4032x3024 array gives 12,192,768 pixels, 12.19 + 0.5 floored to 12. It returns -1 when the
     * service is missing, no camera is listed, or a camera access or argument exception occurs.
     */
    public static float readRearCameraMegapixels(Context context)
    {
    float retVal = -1;
        Size size =new Size(0,0);
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager != null)
        {
            try
            {
                String[] CameraIds = manager.getCameraIdList();
                if (CameraIds.length > 0)
                {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(CameraIds[0]);
                    size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                    float size1 = (float) size.getHeight() * size.getWidth();
                    retVal = (float) Math.floor((size1 / MILLION) + 0.5);
                }
            }
            catch (CameraAccessException ex)
            {
                Logger2.log(Strings2.CAMERA_ACCESS_ERROR.value() + ex.getMessage());

            }
            catch (IllegalArgumentException ex)
            {
                Logger2.log(Strings2.CAMERA_ARGUMENT_ERROR.value() + ex.getMessage());
            }
        }
        Logger2.log(Strings2.SENSOR_SIZE_LOG.value() + retVal);
        return retVal;
    }

    /**
     * Returns the Configuration orientation constant of the context's current resources.
     */
    public static int getScreenOrientation(Context context)
    {
        return  context.getResources().getConfiguration().orientation;
    }


    /**
     * The secure setting holds a colon-separated list of enabled service components, so the count
     * is the number of pieces: "a/.X:b/.Y" gives 2. A null or empty setting gives 0, and an
     * exception gives -1. Because split drops trailing empty strings, "a/.X:" counts as 1.
     */
    public static int getAccessibilityServiceCount(Context ctx)
    {
        int serviceCount = -1;
        try {
            String enabledServices = Settings.Secure.getString(
                    ctx.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            );
            if (enabledServices != null && !enabledServices.isEmpty()) {
                String[] parts = enabledServices.split(":");
                serviceCount = parts.length;
            } else {
                serviceCount = 0;
            }
        } catch (Exception e) {
            return -1;
        }
        return serviceCount;
    }

    /**
     * Returns the raw system brightness setting, or -1 when the setting does not exist.
     */
    public static int getScreenBrightness(Context context)
    {
        int screenBrightness;
        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException ex) {
            Logger2.log(Strings2.BRIGHTNESS_ERROR.value());
            screenBrightness = -1;
        }
        return screenBrightness;
    }

    /**
     * The -1 default marks an unset setting and returns ""; any non-negative value maps to YES
     * when non-zero and NO when zero.
     */
    public static String getGlobalSettingState(Context context)
    {
        int value = Settings.Global.getInt(context.getContentResolver(), Strings2.GLOBAL_SETTING_NAME.value(), -1);
        if (value >= 0) {
            return value != 0 ? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        }
        return "";
    }

    /**
     * Build.SOC_MANUFACTURER and Build.SOC_MODEL exist only from S on, so earlier releases return
     * "".
     */
    public static String getSocManufacturer()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S? Build.SOC_MANUFACTURER : "";
    }
    public static String getSocModel()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S? Build.SOC_MODEL : "";
    }

    /**
     * Available memory as a gigabyte string produced by formatGigabytes; there is no null check on
     * the ActivityManager.
     */
    public static String getAvailableMemoryString(Context context)
    {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        return formatGigabytes(mi.availMem);
    }

    /**
     * Same as getAvailableMemoryString but formats totalMem, the device's total RAM.
     */
    public static String getTotalMemoryString(Context context)
    {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        return formatGigabytes(mi.totalMem);
    }

    /**
     * Negative input, such as -1 from a failed storage query, returns "". Values under one
     * mebibyte return "0". Larger values are divided by 2^30 and printed with three decimals in
     * the US locale, so the decimal mark is always a dot: 3,221,225,472 gives "3.000", and
     * 5,000,000 gives "0.005".
     */
    private static String formatGigabytes(long totalAvailableBytes)
    {
        String totalAvailable = "";
        double memInGb = 0;
        if(totalAvailableBytes >= 0)
        {
            memInGb = (double)totalAvailableBytes / MEGABYTE ;
            if (memInGb >= 1)
            {
                memInGb = (double)totalAvailableBytes / GIGABYTE ;

                totalAvailable = String.format(Locale.US,"%.3f", memInGb);

            }
            else
            {
                totalAvailable = "0";
            }
        }
        return totalAvailable;
    }

    /**
     * Measures the filesystem holding the data directory; StatFs throws IllegalArgumentException
     * for a bad path, which leaves -1.
     */
    private static long getTotalStorageBytes()
    {
        long retVal = -1;
        try {

            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            retVal =  stat.getTotalBytes();
        } catch (IllegalArgumentException ex) {
            Logger2.log(Strings2.TOTAL_STORAGE_ERROR.value() + ex.getMessage());

        }
        return retVal;
    }

    /**
     * Free space on the data partition as a gigabyte string, or "" when the size query failed and
     * returned -1.
     */
    public static String getAvailableStorageFormatted() {
        return formatGigabytes(getAvailableStorageBytes());
    }


    /**
     * Like getTotalStorageBytes but returns the bytes available to the app, with -1 on failure.
     */
    private static long getAvailableStorageBytes()
    {
        long retVal = -1;
        try {

            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            retVal =  stat.getAvailableBytes();
        } catch (IllegalArgumentException ex) {
            Logger2.log(Strings2.AVAILABLE_STORAGE_ERROR.value() + ex.getMessage());
        }
        return retVal;
    }

    public static String getTotalStorageFormatted() {
        return formatGigabytes(getTotalStorageBytes());
    }

    /**
     * From S on it checks one permission and takes the adapter from BluetoothManager; earlier
     * releases check another permission and use the default adapter. When there is no permission,
     * no adapter, or an empty name, it falls back to a secure setting and returns "" if that is
     * missing too. An exception, for instance from getName, keeps whatever name was already set
     * and turns null into "".
     */
    public static String getBluetoothDeviceName(Context context)
    {
        String name ="";
        Boolean hasPermission = true;

        try {
            BluetoothAdapter blueAdapter = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission = PermissionUtils.hasPermission(context, Strings2.BLUETOOTH_NAME_PERMISSION.value());
                if (hasPermission) {
                    BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (btManager != null) {
                        blueAdapter = btManager.getAdapter();
                    }
                }
            } else {
                hasPermission = PermissionStatus.isGranted(context, Strings2.LEGACY_BLUETOOTH_NAME_PERMISSION.value());
                if (hasPermission) {
                    blueAdapter = BluetoothAdapter.getDefaultAdapter();
                }
            }
            if (hasPermission)
            {
                if (blueAdapter != null) {
                    name = blueAdapter.getName();
                }
            }
            if ((name == null) || name.isEmpty()) {


                String sysName = Settings.Secure.getString(context.getContentResolver(), Strings2.DEVICE_NAME_SETTING.value());
                if (sysName != null) {
                    name = sysName;
                }
                else
                {
                    name ="";
                }
                Logger2.log(Strings2.SETTING_NAME_LOG.value() + name);
            } else {
                Logger2.log(Strings2.ADAPTER_NAME_LOG.value() + name);
            }
        }
        catch(Exception ex)
        {
            Logger2.log(Strings2.DEVICE_NAME_ERROR.value() +  ex.getMessage());
            if (name == null) {
                name = "";
            }
        }
        return name;
    }
    /**
     * Avoids repeating the maker: "Google" with "Pixel 7" gives "Google Pixel 7", while a model
     * that already starts with the manufacturer string is returned as is. The prefix test is
     * case-sensitive, so "Samsung" and "samsung X" give "Samsung samsung X".
     */
    public static String getDeviceModelName(){

    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.startsWith(manufacturer)) {
        return model;
    } else {
        return manufacturer + " " + model;
    }
}




    /**
     * Returns null on Q and later. From O, when the app targets O or later and the Build.SERIAL
     * check passes, it logs and reads getSerial only if READ_PHONE_STATE is held, otherwise null.
     * Every other case returns Build.SERIAL directly.
     */
    public static String getSerialNumber(Context context) {
        String retVal = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (PackageInfoUtils.getTargetSdk(context) >= Build.VERSION_CODES.O) && (Build.SERIAL == "unknown"))
        {
            Logger2.log(Strings2.SERIAL_UNAVAILABLE_LOG.value());
            if(PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                retVal = Build.getSerial();
            }
        }
        else {
            retVal = Build.SERIAL;
        }
        return retVal;
    }

    



    /**
     * Diagonal size from pixel counts divided by dots per inch on each axis: 1080x2400 at 400 dpi
     * gives 2.7 and 6.0 inches, and sqrt(7.29 + 36) ≈ 6.58. From R a zero dpi on either axis
     * leaves both sides at 0 and returns 0. Earlier releases read the default display through
     * WindowManager.
     */
    public static double getScreenDiagonalInches(Context context) {
        double retVal;
        float widthInches = 0;
        float heightInches = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float xDpi = metrics.xdpi;
            float yDpi = metrics.ydpi;
            if ((xDpi != 0) && (yDpi != 0)) {
                widthInches = (float) metrics.widthPixels / xDpi;
                heightInches = (float) metrics.heightPixels / yDpi;
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            float xDpi = metrics.xdpi;
            float yDpi = metrics.ydpi;

            widthInches = (float) widthPixels / xDpi;
            heightInches = (float) heightPixels / yDpi;
        }
        double value = widthInches * widthInches + heightInches * heightInches;
        retVal = Math.sqrt(value);
        return retVal;
    }

    /**
     * From O the shell-based getCpuUsage is used; earlier releases use the reflection-based
     * reader. Both return a float as a string and "0.0" on failure.
     */
    public static String getCurrentCpuUsage()
    {
        String temp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            temp = getCpuUsage();

        }
        else
        {
            temp = getReflectedCpuUsage();
        }

        return temp;
    }


    /**
     * Picks the permission and adapter source by SDK level, as getBluetoothDeviceName does, but
     * returns the bonded-device count only while the adapter is on. Otherwise, and on any
     * exception, which is swallowed without logging, it returns "".
     */
    public static String getBondedBluetoothDeviceCount(Context context)
    {
        String retVal = "";
        try
        {
            Boolean hasPermission = true;
            BluetoothAdapter ba = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission = PermissionUtils.hasPermission(context, "android.permission.BLUETOOTH_CONNECT");
                if (hasPermission) {
                    BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (btManager != null) {
                        ba = btManager.getAdapter();
                    }
                }
            } else {
                hasPermission = PermissionUtils.hasPermission(context, "android.permission.BLUETOOTH");
                if (hasPermission) {
                    ba = BluetoothAdapter.getDefaultAdapter();
                }
            }
            if ((ba != null) && (ba.getState() == BluetoothAdapter.STATE_ON)) {



                Set<BluetoothDevice> deviceSet =  ba.getBondedDevices();
                if (deviceSet != null) {
                    retVal = Integer.toString(deviceSet.size());
                }


            }

        }
        catch (Exception ex)
        {
        }
        return retVal;
    }

    /**
     * Reads the deprecated int versionCode of this app's own package; 0 means the lookup failed.
     */
    public static int getAppVersionCode(Context context) {
        int retVal = 0;

        PackageInfo info = null;
        try {
            PackageManager manager = context.getPackageManager();
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            retVal = info.versionCode;
            Logger2.log(Strings2.VERSION_CODE_LOG.value() + retVal);

        } catch (Exception ex) {
            Logger2.log(ex.getMessage());
        }
        return retVal;
    }

    /**
     * Version name of the app's own package, or "" when the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String retVal = "";

        PackageInfo info = null;
        try {
            PackageManager manager = context.getPackageManager();
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            retVal = info.versionName;
            Logger2.log(Strings2.VERSION_NAME_LOG.value() + retVal);

        } catch (Exception ex) {
            Logger2.log(ex.getMessage());
        }
        return retVal;
    }
    /**
     * Looks up a fixed package named by Strings2 and returns null when it is not installed. The
     * log line passes versionCode and versionName to a format string in that order.
     */
    public static String getPackageVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try
        {
            info = pm.getPackageInfo(Strings2.QUERIED_PACKAGE.value(), 0);
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            Logger2.log(Strings2.PACKAGE_NOT_FOUND_LOG.value());
            return null;
        }
        Logger2.log(String.format(Strings2.PACKAGE_VERSION_FORMAT.value(), info.versionCode,info.versionName));
        return info.versionName;
    }


    /**
     * 999 lies outside the range of RSSI values, which are negative dBm, so it marks no Wi-Fi
     * service or no connection info.
     */
    public static int getWifiRssi(Context context)
    {
        int retVal = 999;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null && wm.getConnectionInfo() != null)
        {
            retVal = wm.getConnectionInfo().getRssi();
        }

        return retVal;
    }

    /**
     * A null context or missing accessibility service returns false, the same as touch exploration
     * being off.
     */
    public static boolean isTouchExplorationOn(Context mContext)
    {
        boolean retval = false;
        if (mContext != null) {
            AccessibilityManager am = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                retval = am.isTouchExplorationEnabled();
            }
        }
        return retval;

    }

    /**
     * False when the audio service is missing, so absence and silence look alike.
     */
    public static boolean isMusicPlaying(Context context){
        boolean retval = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            retval = audioManager.isMusicActive();

        }
        return retval;
    }

    /**
     * Scans output devices only and returns true at the first wired headset, wired headphones or
     * USB headset; Bluetooth audio devices are not counted.
     */
    public static boolean isWiredHeadsetConnected(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices != null) {
                for (AudioDeviceInfo info : devices) {
                    if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                            || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || info.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * False when the power service is missing or power-save mode is off.
     */
    public static boolean isPowerSaveEnabled(Context context){
        boolean retval = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            retval = powerManager.isPowerSaveMode();
        }
        return retval;
    }

    /**
     * False when NFC hardware is absent (null adapter), the service is missing, or NFC is switched
     * off.
     */
    public static boolean isNfcEnabled(Context context){
        boolean retval = false;
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
       if (manager != null) {
            NfcAdapter adapter = manager.getDefaultAdapter();
            if (adapter != null) {
                retval = adapter.isEnabled();
            }
        }
        return retval;
    }

    /**
     * Delegates to EncodingUtil.checkRootPackage with the given key; any exception is reported as
     * false.
     */
    public static boolean isRootPackagePresent(String keyRoot){
        boolean retval = false;
        try {
            retval = EncodingUtil.checkRootPackage(keyRoot);
        }
        catch (Exception ex)
        {
            retval = false;
        }

        return retval;
    }

    /**
     * Same pattern as isRootPackagePresent, delegating to EncodingUtil.checkSuPath, with any
     * exception mapped to false.
     */
    public static boolean isSuPathPresent(String keyRoot){
        boolean retval = false;
        try {
            retval = EncodingUtil.checkSuPath(keyRoot);
        }
        catch (Exception ex)
        {
            retval = false;
        }
        return retval;
    }

    public static boolean isWifiEnabled(Context context){
        boolean retval = false;
         WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
         if (wm != null) {
            retval = wm.isWifiEnabled();
        }
        return retval;
    }

    /**
     * Reports whether the current connection info marks the SSID as hidden; false when there is no
     * service or no info.
     */
    public static boolean isWifiHiddenSsid(Context context)
    {

        boolean retVal = false;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null && wm.getConnectionInfo() != null)
        {
            retVal = wm.getConnectionInfo().getHiddenSSID();
        }
        return retVal;
    }

    /**
     * Loads a class through the app's class loader and calls its static get(String) method with
     * the property name. The five listed reflection failures leave null; other runtime exceptions,
     * such as a ClassCastException from a non-String result, pass up to the caller.
     */
    public static String getReflectedProperty(Context context, String propertyName)
    {
        String value = null;
        try
        {
            ClassLoader cl = context.getClassLoader();
            Class<?> propertyClass = cl.loadClass(Strings2.PROPERTY_CLASS.value());
            Method getMethod = propertyClass.getMethod("get", String.class);
            value = (String) getMethod.invoke(propertyClass, new Object[]{propertyName});
        }
        catch (ClassNotFoundException cnfex)
        {
        }
        catch (NoSuchMethodException nsmex)
        {
        }
        catch (IllegalAccessException iaex)
        {
        }
        catch (InvocationTargetException itex)
        {
        }
        catch (IllegalArgumentException iaex)
        {
        }
        return value;
    }

    /**
     * System.getProperty returns null for an unset key, so unlike getSystemProperty this method
     * can return null as well as "".
     */
    public static String getSystemPropertyValue()
    {
        String retVal ="";
        try {
            retVal  = System.getProperty(Strings2.SYSTEM_PROPERTY_VALUE_KEY.value());
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.SYSTEM_PROPERTY_ERROR.value() + ex.getMessage());
        }
        return retVal;
    }

    /**
     * For each certificate it adds "ALG-hex" for the primary digest, with hyphens removed from the
     * algorithm name, so SHA-256 would appear as SHA256. When prolongDataCollection is not 1 it
     * also adds the secondary digest and the issuer and subject name pairs. Each certificate's
     * entries end with ";". An exception stops the loop and returns whatever was gathered so far.
     */
    public static String[] getCertificateFingerprints(Context context, String packageName, int prolongDataCollection) {
        ArrayList<String> fingerprints = new ArrayList<String>();
        try {
            Signature[] signatures = getSigningSignatures(context, packageName);

            if (signatures != null) {
                for (Signature signature : signatures) {
                    X509Certificate cert = parseCertificate(signature);

                    if (cert!=null) {
                        fingerprints.add(Strings2.PRIMARY_DIGEST_ALGORITHM.value().replace("-", "") + "-" +
                                computeCertDigest(cert, Strings2.PRIMARY_DIGEST_ALGORITHM.value()));

                        if (prolongDataCollection != 1)
                        {
                            fingerprints.add(Strings2.SECONDARY_DIGEST_ALGORITHM.value().replace("-", "") + "-" +
                                    computeCertDigest(cert, Strings2.SECONDARY_DIGEST_ALGORITHM.value()));

                            Principal issuerDN = cert.getIssuerX500Principal();
                            Principal subjectDN = cert.getSubjectX500Principal();
                            String issuerDNString = issuerDN.toString();
                            String subjectDNString = subjectDN.toString();

                            appendNameValuePairs(issuerDNString, Strings2.ISSUER_PREFIX.value(), fingerprints);
                            appendNameValuePairs(subjectDNString, Strings2.SUBJECT_PREFIX.value(), fingerprints);
                        }
                        fingerprints.add(";");

                    }
                }
            }
        } catch (Exception ex) {
            Logger2.log(Strings2.FINGERPRINTS_ERROR.value() +  ex.getLocalizedMessage());
        }
        return fingerprints.toArray(new String[fingerprints.size()]);
    }

    /**
     * From P on, multiple signers return the current APK signers, while a single signer returns
     * the signing-certificate history, which includes earlier rotated certificates. Below P the
     * legacy signatures array is used. Any failure, including a null signingInfo, is logged and
     * returns null, and the caller skips the package.
     */
    private static Signature[] getSigningSignatures(Context ctx, String packageName) {
        try {
            // In Android P and above, use signingInfo to retrieve signing certificates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = ctx.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners()
                        : signingInfo.getSigningCertificateHistory();
            }

            // Below API 28, use signatures to retrieve signing certificates.
            else {
                return ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
        }
        catch (Exception ex) {
            Logger2.log(Strings2.SIGNATURES_ERROR.value() + ex.getLocalizedMessage());
        }
        return null;
    }

    /**
     * The signature bytes hold an encoded certificate that the factory parses; any parse error
     * logs and returns null, and getCertificateFingerprints skips that entry.
     */
    private static X509Certificate parseCertificate(Signature signature) {
        X509Certificate cert = null;

        try {
            // Load the signature as a certificate.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
            CertificateFactory certFactory = CertificateFactory.getInstance(Strings2.CERTIFICATE_TYPE.value());
            cert =
                    (X509Certificate) certFactory.generateCertificate(byteArrayInputStream);
        } catch (Exception ex) {
            Logger2.log(Strings2.CERTIFICATE_ERROR.value() + ex.getLocalizedMessage());
        }

        return cert;
    }

    /**
     * Hashes the full encoded certificate, not only the public key, and returns lowercase hex. An
     * unknown algorithm or an encoding error returns "", which still gets written after the
     * algorithm prefix.
     */
    private static String computeCertDigest(X509Certificate cert, String algorithm) {
        String digestResult = "";
        byte[] xKeyBytes;

        try {
            // Compute a digest of the encoded certificate with the given algorithm.
            MessageDigest digester = MessageDigest.getInstance(algorithm);
            digester.update(cert.getEncoded());

            // Encode the digest result in lower case
            xKeyBytes = digester.digest();
            digestResult = EncodingUtil.toHex(xKeyBytes).toLowerCase();
        } catch (Exception ex) {
            Logger2.log(Strings2.DIGEST_ERROR.value() + ex.getLocalizedMessage());
        }

        return digestResult;
    }

    /**
     * Splits a distinguished name on commas, then each piece on "=", keeping only pieces with
     * exactly two parts. "CN=Foo, O=Bar" with prefix P adds "P_CN-Foo" and "P_O-Bar". A value
     * containing an escaped comma or an extra "=", such as "CN=a=b", produces a piece that is
     * dropped.
     */
    private static void appendNameValuePairs(String source, String prefix, ArrayList<String> destination) {
        if (source != null) {
            String[] list = source.split(",");

            if (list != null) {
                for(String pair : list) {
                    String[] parts = (pair.trim()).split("=");
                    if (parts != null && parts.length == 2) {
                        destination.add(prefix + "_" + parts[0] + "-" +  parts[1]);
                    }
                }
            }
        }
    }


    /**
     * SDK 16 and later read development_settings_enabled, and only releases below 16 read
     * adb_enabled; a missing setting defaults to 0, which gives false.
     */
    public static boolean isAdbEnabled(Context c)
    {
        // Check if Android version before JELLY_BEAN_MR1
        boolean adb_enabled = false;
        int sdk_version = getSdkVersion();
        if (sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1 || sdk_version == Build.VERSION_CODES.JELLY_BEAN) {
            adb_enabled = Settings.Secure.getInt(c.getContentResolver(),
                    "development_settings_enabled", 0) != 0;
        }
        else {
            // We are using device prior to JELLY_BEAN_MR1
            adb_enabled = Settings.Secure.getInt(c.getContentResolver(),
                    "adb_enabled", 0) != 0;
        }
        return adb_enabled;
    }

    /**
     * Fills the buffer from the first source that yields a value. A DRM ID gives tag 6 and the DRM
     * bytes without their first byte; a usable IMEI or MEID gives its own tag and the ID bytes in
     * the charset named by Strings2; a usable serial gives tag 4 and the serial bytes. With no
     * source or an early exception the array is empty.
     */
    public static byte[] getDeviceIdentifierBytes(Context context, boolean includeDrm) {
        ByteArrayOutputStream identifierBytes = new ByteArrayOutputStream();

        byte[] drmIdArr = null;

        try {
            // attempt to obtain DRM identifier
            if (includeDrm) {
                drmIdArr = getDrmIdBytes();
                // A DRM result of one byte is only a scheme tag with no ID, so more than one byte
                // is required. The scheme tag is replaced by TAG_MEDIA: [1,'a','b'] becomes
                // [6,'a','b'].
                if (drmIdArr != null && drmIdArr.length > 1) {
                    // First byte is drm data type
                    Logger2.log(Strings2.DRM_ID_LOG.value() + new String(drmIdArr, 1, drmIdArr.length-1));
                    identifierBytes.write((int)TAG_MEDIA);
                    identifierBytes.write( drmIdArr, 1, drmIdArr.length-1 );
                }
            }

            // if no DRM identifier, obtain IMEI/MEID identifier
            if (identifierBytes.size() == 0) {
                Pair<String, Integer> imei = getTelephonyIdentifierPair(context);
                if (imei != null && (imei.first != null && !isPlaceholderImei(imei.first))) {
                    Logger2.log(Strings2.TELEPHONY_ID_LOG.value() + imei.first);
                    identifierBytes.write((int) imei.second);
                    identifierBytes.write(imei.first.getBytes(Strings2.CHARSET_NAME.value()));
                }
            }

            // if no DRM or IMEI identifier, obtain serial number identifier
            if (identifierBytes.size() == 0) {

                String serialNumber = getSerialNumber(context);
                if (serialNumber != null && !isUnknownSerial(serialNumber)) {
                    Logger2.log(Strings2.SERIAL_LOG.value() + serialNumber);
                    identifierBytes.write((int) TAG_FOUR);
                    identifierBytes.write(serialNumber.getBytes(Strings2.CHARSET_NAME.value()));
                }
            }
        }
        catch (Exception ex)
        {
            Logger2.log(Strings2.IDENTIFIER_ERROR.value());
        }

        return identifierBytes.toByteArray();
    }

    /**
     * Reads the telephony device identifier.
     *
     * @return a pair, the needed identifier string, and the identifier type
     */
    private static Pair<String, Integer> getTelephonyIdentifierPair(Context context) {
        // Returns null on Q and later, without both permission checks passing, or with no
        // telephony service. From O only GSM and CDMA phones produce a pair; earlier releases use
        // getDeviceId with tag FIVE. The pair's string may itself be null, which the caller
        // checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        else if (PermissionUtils.checkPermissionReflective(context,Manifest.permission.READ_PHONE_STATE) &&
                (PermissionStatus.isGranted(context, Manifest.permission.READ_PHONE_STATE))) {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null) {
                if (getSdkVersion() >= Build.VERSION_CODES.O) {
                    switch (telManager.getPhoneType()) {
                        case TelephonyManager.PHONE_TYPE_GSM:
                            return new Pair<String, Integer>(telManager.getImei(), TAG_TWO);
                        case TelephonyManager.PHONE_TYPE_CDMA:
                            return new Pair<String, Integer>(telManager.getMeid(), TAG_THREE);
                        default:
                            return null;
                    }
                } else {
                    return new Pair<>(telManager.getDeviceId(), (FIVE)) ;
                }
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive comparison against IMEI_PLACEHOLDERS; a null argument would throw,
     * which is why getDeviceIdentifierBytes tests for null first.
     */
    public static boolean isPlaceholderImei(String imei) {
        // is this a known placeholder IMEI
        for (String placeholderImei : IMEI_PLACEHOLDERS) {
            if (imei.equals(placeholderImei)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Exact, case-sensitive comparison against SERIAL_PLACEHOLDERS; getDeviceIdentifierBytes
     * checks for null before calling it.
     */
    public static boolean isUnknownSerial(String serialNumber) {
        // is this a known placeholder serial
        for (String knownSerial : SERIAL_PLACEHOLDERS) {
            if (serialNumber.equals(knownSerial)) {
                return true;
            }
        }

        return false;
    }

    static final int FOUR = 4;

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }



    /**
     * Produces a flat list of "key-value" strings, one group per interface, each group ending with
     * ";". Name and up state are always included. When prolongEventCollection is not 1 the group
     * also holds display name, virtual flag, MTU, point-to-point flag, MAC, index, parent index,
     * numbered addresses and the address count. If the interfaces cannot be listed, an empty array
     * is returned.
     */
    public static String[] listNetworkInterfaces(int prolongEventCollection)
    {
        Iterator<NetworkInterface> ifaces;
        ArrayList<String> formattedIfaces = new ArrayList<String>();
        try {
            ifaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
        } catch (SocketException ex) {
            Logger2.log(Strings2.INTERFACES_ERROR.value());
            return new String[0];
        }
        try {
            while(ifaces.hasNext()) {
                NetworkInterface iface = ifaces.next();

                formattedIfaces.add(Strings2.IFACE_NAME_KEY.value() +"-" + iface.getName());
                // A SocketException from any single per-interface query is caught on its own, so
                // only that entry is left out and the remaining fields are still collected.
                try {
                    formattedIfaces.add(Strings2.IFACE_UP_KEY.value() +"-" + (iface.isUp() ? 1 : 0));
                }
                catch (SocketException ex)
                {
                }
                if (prolongEventCollection != 1)
                {
                    formattedIfaces.add(Strings2.IFACE_DISPLAY_NAME_KEY.value() +"-" + iface.getDisplayName());
                    formattedIfaces.add(Strings2.IFACE_VIRTUAL_KEY.value() +"-" + (iface.isVirtual() ? 1 : 0));
                    try {
                        formattedIfaces.add(Strings2.IFACE_MTU_KEY.value() +"-" + iface.getMTU());
                    }
                    catch (SocketException ex)
                    {
                    }

                    try {
                        formattedIfaces.add(Strings2.IFACE_POINT_TO_POINT_KEY.value() +"-" + (iface.isPointToPoint() ? 1 : 0));
                    }
                    catch (SocketException ex)
                    {
                    }
                    try {
                        // Format and add MAC Address
                        byte[] hardwareAddressBytes = iface.getHardwareAddress();
                        if (hardwareAddressBytes != null) {
                            StringBuilder macStringBuilder = new StringBuilder(18);
                            for (byte b : hardwareAddressBytes) {
                                if (macStringBuilder.length() > 0) {
                                    macStringBuilder.append(':');
                                }
                                // %02x on a byte prints its unsigned value, so 0x02, 0x00, 0xAB
                                // become "02:00:ab", with colons only between bytes.
                                macStringBuilder.append(String.format("%02x", b));
                            }
                            formattedIfaces.add(Strings2.IFACE_MAC_KEY.value() +"-" + macStringBuilder.toString());
                        }
                    }
                    catch (SocketException ex)
                    {
                    }

                    formattedIfaces.add(Strings2.IFACE_INDEX_KEY.value() +"-" + iface.getIndex());

                    NetworkInterface parentIface = iface.getParent();
                    if(parentIface != null) {
                        formattedIfaces.add(Strings2.IFACE_PARENT_KEY.value() +"-" + parentIface.getIndex());
                    }
                    Iterator<InetAddress> inetAddrsIt = Collections.list(iface.getInetAddresses()).iterator();

                    int addressNum = 0;
                    while(inetAddrsIt.hasNext()) {
                        InetAddress inetAddress = inetAddrsIt.next();
                        formattedIfaces.add(Strings2.IFACE_ADDRESS_KEY.value() + addressNum++ + "-" + inetAddress.toString());
                    }

                    formattedIfaces.add(Strings2.IFACE_ADDRESS_COUNT_KEY.value() +"-" + addressNum);
                }

                formattedIfaces.add(";");

            }
        } catch (SocketException ex) {
            Logger2.log(Strings2.INTERFACES_ERROR.value());
            return new String[0];
        }
        Logger2.log(Strings2.INTERFACES_DONE_LOG.value());
        return formattedIfaces.toArray(new String[formattedIfaces.size()]);
    }

    /**
     * Tries schemes in getDrmSchemes order and stops at the first supported one that returns the
     * property; the result is that scheme's tag byte followed by the ID as hex text. A scheme that
     * throws resets the buffer, so no partial entry remains, and the next scheme is tried. With
     * none usable the array is empty. finally releases the MediaDrm even after break.
     */
    public static byte[] getDrmIdBytes() {
        byte[] uniqueIdChunk = null;
        ArrayList<Pair<UUID,Integer>> uuidList = getDrmSchemes();
        ByteArrayOutputStream drmIdBaos = new ByteArrayOutputStream();
        // stops at the first supported scheme that yields a value
        for(Pair<UUID,Integer> uuid:uuidList) {
            MediaDrm mediaDrm = null;

            try {
                if (MediaDrm.isCryptoSchemeSupported(uuid.first)) {
                    mediaDrm = new MediaDrm(uuid.first);

                    uniqueIdChunk = mediaDrm.getPropertyByteArray(Strings2.DRM_PROPERTY.value());

                    drmIdBaos.write(uuid.second);
                    byte[] bytes = EncodingUtil.toHex(uniqueIdChunk).getBytes(Strings2.CHARSET_NAME.value());
                    drmIdBaos.write(bytes, 0, bytes.length);
                    break;

                }

            }
            catch (Exception e) {

                Logger2.log(Strings2.DRM_ERROR.value() + e.getLocalizedMessage());
                drmIdBaos.reset();
            }
            finally {
                if (mediaDrm != null) {
                    mediaDrm.release();
                }
            }

        }

        byte [] retval = drmIdBaos.toByteArray();
        return retval;
    }

    /**
     * Unlike getDrmIdBytes, visits every scheme and concatenates "tag:HEX;" for each supported
     * one, for example "1:0A1B;2:FF00;". A scheme that throws is logged and skipped, and its
     * MediaDrm is released and cleared in finally before the next one.
     */
    public static String getDrmIdHex() {

        MediaDrm drm = null;
        String retVal ="";
        ArrayList<Pair<UUID,Integer>> uuidList = getDrmSchemes();

        StringBuilder sb = new StringBuilder();
        for(Pair<UUID,Integer> uuid:uuidList) {
            try {
                if (MediaDrm.isCryptoSchemeSupported(uuid.first)) {
                    drm = new MediaDrm(uuid.first);
                    byte[] drmIdBytes = drm.getPropertyByteArray(Strings2.DRM_PROPERTY.value());


                    sb.append(uuid.second +":" + EncodingUtil.toHex(drmIdBytes).toUpperCase() +";");
                }

            }
            catch (Exception e) {

                Logger2.log(Strings2.DRM_ERROR.value() + e.getLocalizedMessage());


            }
            finally {
                if (drm != null) {
                    drm.release();
                    drm = null;
                }
            }

        }
        retVal = sb.toString();
        return retVal;
    }

    /**
     * Builds a new list on each call in fixed order, pairing the four UUIDs with tags ONE, FOUR,
     * TWO and THREE. That order decides which scheme getDrmIdBytes prefers.
     */
    private static ArrayList<Pair<UUID,Integer>>  getDrmSchemes()
    {
        final UUID firstSchemeUuid = UUID.fromString(Strings2.FIRST_DRM_SCHEME.value());
        final UUID secondSchemeUuid = UUID.fromString(Strings2.SECOND_DRM_SCHEME.value());
        ArrayList<Pair<UUID,Integer>> uuidList = new ArrayList<Pair<UUID,Integer>>();
        uuidList.add(new Pair<UUID,Integer>(firstSchemeUuid,ONE));
        uuidList.add(new Pair<UUID,Integer>(secondSchemeUuid,FOUR));
        uuidList.add(new Pair<UUID,Integer>(UUID.fromString(Strings2.THIRD_DRM_SCHEME.value()),TWO));
        uuidList.add(new Pair<UUID,Integer>(UUID.fromString(Strings2.FOURTH_DRM_SCHEME.value()),THREE));
        return uuidList;
    }

    /**
     * Returns the sensor service as is, which may be null; callers must check.
     */
    public static SensorManager getSensorManager(Context context)
    {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Returns the music stream's volume index, not a percentage, or -1 without an audio service.
     */
    public static int getMusicVolume(Context context)
    {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null)
        {
            return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return -1;
    }

    /**
     * Ring stream volume index, or -1 when the audio service is missing.
     */
    public static int getRingVolume(Context context)
    {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null)
        {
            return audio.getStreamVolume(AudioManager.STREAM_RING);
        }
        return -1;
    }


    /**
     * Checks run from strongest to weakest and the first success wins: strong biometrics, then the
     * 255 mask, then device credential, else the NONE label. A device with only a PIN gets the
     * credential label. "" is returned for a null context, a missing permission, releases below R,
     * or a missing service.
     */
    private static String getBiometricAuthLevel(Context context)
    {
        String retVal = "";
        if (context == null)
        {
            return retVal;
        }

        boolean hasPermission = PermissionUtils.hasPermission(context, Strings2.BIOMETRIC_PERMISSION.value());

       if (!hasPermission)
       {
           return retVal;
       }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricManager biometricManager = (BiometricManager) context.getSystemService(Strings2.BIOMETRIC_SERVICE_NAME.value());
            if (biometricManager != null) {

                if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                    retVal = Strings2.AUTH_LEVEL_STRONG.value();
                } else if (biometricManager.canAuthenticate(255) == BiometricManager.BIOMETRIC_SUCCESS) {
                    retVal = Strings2.AUTH_LEVEL_WEAK.value();
                } else if (biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
                    retVal = Strings2.AUTH_LEVEL_CREDENTIAL.value();
                } else {
                    retVal = Strings2.AUTH_LEVEL_NONE.value();
                }
            }
            else
            {
                Logger2.log(Strings2.BIOMETRIC_SERVICE_MISSING.value());
            }
        }
      return retVal;
    }

    /**
     * Below M only, it builds a helper object through reflection from a class named by Strings2
     * and maps the int it returns. Three codes share the ALPHA label. Any other code asks a flag
     * method: true gives FLAGGED and false gives UNFLAGGED. Reflection failures return "".
     */
    private static String getLegacyLockType(Context context)
    {
        String retVal = "";
        if (getSdkVersion() < Build.VERSION_CODES.M) {
            try {
                Class<?> managerClass = Class.forName(Strings2.LEGACY_LOCK_CLASS.value());
                Constructor<?> constructor = managerClass.getConstructor(Context.class);
                Object managerObj = constructor.newInstance(context);
                Method typeMethod = managerClass.getMethod(Strings2.LEGACY_LOCK_TYPE_METHOD.value());
                int typeValue= (int) (Integer) typeMethod.invoke(managerObj);
                switch (typeValue)
                {
                    case 65536:
                        retVal = Strings2.LOCK_TYPE_BASIC.value();
                        break;
                    case 131072:
                        retVal = Strings2.LOCK_TYPE_NUMERIC.value();
                        break;
                    case 262144:
                        retVal = Strings2.LOCK_TYPE_ALPHA.value();
                        break;
                    case 327680:
                        retVal = Strings2.LOCK_TYPE_ALPHA.value();
                        break;
                    case 393216:
                        retVal = Strings2.LOCK_TYPE_ALPHA.value();
                        break;
                    case 32768:
                        retVal = Strings2.LOCK_TYPE_WEAK_BIOMETRIC.value();
                        break;
                    default:
                        Method flagMethod = managerClass.getMethod(Strings2.LEGACY_LOCK_FLAG_METHOD.value());
                        try {
                            // The result goes through String.valueOf and Boolean.valueOf, so only
                            // a case-insensitive "true" counts; a null result becomes "null" and
                            // reads as false.
                            if (Boolean.valueOf(String.valueOf(flagMethod.invoke(managerObj)))) {
                                retVal = Strings2.LOCK_TYPE_FLAGGED.value();
                            } else {
                                retVal = Strings2.LOCK_TYPE_UNFLAGGED.value();
                            }
                        }
                        catch (InvocationTargetException ex)
                        {
                            // a failing flag query counts as flagged
                            retVal = Strings2.LOCK_TYPE_FLAGGED.value();
                        }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException | InstantiationException | NullPointerException e) {
                retVal = "";
            }
        }
        return retVal;
    }

    /**
     * YES only when the hardware is present and at least one fingerprint is enrolled; NO
     * otherwise. "" is returned for a null context, a missing permission or a missing service.
     */
    private static String getFingerprintState(Context context)
    {
        if (context == null)
        {
            return "";
        }
        String retval = "";
        boolean hasPermission = PermissionUtils.hasPermission(context, Strings2.FINGERPRINT_PERMISSION.value());

        if (!hasPermission)
        {
            return retval;
        }
        FingerprintManager fingerprintManager =
                (FingerprintManager) context.getSystemService(Strings2.FINGERPRINT_SERVICE_NAME.value());
        if (fingerprintManager == null) {
            Logger2.log(Strings2.FINGERPRINT_SERVICE_MISSING.value());
            return retval;
        }
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            retval = Strings2.YES_VALUE.value();
        } else {
            retval = Strings2.NO_VALUE.value();
        }
        return retval;
    }

    /**
     * YES for the strong or weak biometric labels and NO otherwise, including the "" that
     * getBiometricAuthLevel returns when it could not check.
     */
    private static String getBiometricEnabledState(Context context)
    {
        String retVal = Strings2.NO_VALUE.value();
        String state = getBiometricAuthLevel(context);
        if ((state.equals(Strings2.AUTH_LEVEL_STRONG.value()) || (state.equals(Strings2.AUTH_LEVEL_WEAK.value()))))
        {
            retVal = Strings2.YES_VALUE.value();
        }
        return retVal;
    }

    /**
     * From M on, reports whether a PIN, pattern or password protects the device; returns "" below
     * M or when the keyguard service is missing.
     */
    private static String isDeviceSecured(Context context)
    {

        if (getSdkVersion() >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager == null) {
                Logger2.log(Strings2.KEYGUARD_MISSING_LOG.value());
                return "";
            }
            return keyguardManager.isDeviceSecure() ? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        }
        return "";
    }

    /**
     * Chooses the source by SDK level: legacy reflection below M, the keyguard secure flag from M
     * up to R, and the biometric level from R on. The middle range maps to the same credential and
     * NONE labels that getBiometricAuthLevel uses, so results can be compared across versions; an
     * unknown keyguard state stays "". isDeviceSecured may run twice.
     */
    public static String getScreenLockType(Context context)
    {
        String retVal = "";
        int sdk_version = getSdkVersion();
        if (sdk_version < Build.VERSION_CODES.M) {
            retVal = getLegacyLockType(context);
        }
        if ((sdk_version >= Build.VERSION_CODES.M) && (sdk_version < Build.VERSION_CODES.R)) {
            if (isDeviceSecured(context).equals(Strings2.YES_VALUE.value())) {
                retVal = Strings2.AUTH_LEVEL_CREDENTIAL.value();
            } else if (isDeviceSecured(context).equals(Strings2.NO_VALUE.value())) {
                retVal = Strings2.AUTH_LEVEL_NONE.value();
            }
        }
        if (sdk_version >= Build.VERSION_CODES.R)
        {

           retVal = getBiometricAuthLevel(context);
        }
       return retVal;
    }

    /**
     * Returns "" below M, the fingerprint enrolment state from M up to R, and the
     * biometric-enabled state from R on.
     */
    public static String getLockScreenState(Context context)
    {
        String retVal = "";
        int sdk_version = getSdkVersion();
        if((sdk_version >= Build.VERSION_CODES.M) && (sdk_version <  Build.VERSION_CODES.R))
        {
            Logger2.log(Strings2.FINGERPRINT_PATH_LOG.value());
            retVal = getFingerprintState(context);
        }
        else if (sdk_version >= Build.VERSION_CODES.R)
        {
            Logger2.log(Strings2.BIOMETRIC_PATH_LOG.value());
            retVal = getBiometricEnabledState(context);
        }

        return retVal;
    }

    /**
     * isInteractive is used from KITKAT_WATCH on and isScreenOn earlier; both map to YES or NO,
     * and "" means no power service.
     */
    public static String getScreenInteractiveState(Context context)
    {
        int actualSdkVersion = getSdkVersion();
        String retVal = "";
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            Logger2.log(Strings2.POWER_SERVICE_MISSING.value());
            return retVal;
        }
        if (actualSdkVersion >= Build.VERSION_CODES.KITKAT_WATCH) {
            retVal =powerManager.isInteractive()? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        } else {
            retVal =powerManager.isScreenOn()? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        }
        return retVal;
    }

    /**
     * isKeyguardLocked is used from Q on and inKeyguardRestrictedInputMode earlier; YES or NO,
     * with "" when the keyguard service is missing.
     */
    public static String getKeyguardState(Context context)
    {

        int actualSdkVersion = getSdkVersion();
        String retVal = "";
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (mKeyguardManager == null) {
            Logger2.log(Strings2.KEYGUARD_MISSING_LOG.value());
            return "";
        }
        if (actualSdkVersion >= Build.VERSION_CODES.Q) {
            retVal =mKeyguardManager.isKeyguardLocked()? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        } else {
            retVal =mKeyguardManager.inKeyguardRestrictedInputMode()? Strings2.YES_VALUE.value() : Strings2.NO_VALUE.value();
        }
        return retVal;
    }

    /**
     * Below O it only logs. From O, when this app is profile owner, it returns "true" or "false"
     * for whether the first active admin has a pending system update. A non-owner gets "". A null
     * service, a null or empty admin list or any other exception is logged and also returns "".
     */
    public static String getProfileOwnerStatus(Context context)
    {
        String retval = "";
        String retStr;


        try {

            int sdkVersion = getSdkVersion();
            if(sdkVersion < Build.VERSION_CODES.O) {
                Logger2.log(Strings2.PROFILE_OWNER_SDK_LOG.value() + sdkVersion + Strings2.PROFILE_OWNER_SDK_LOG_END.value());
            }
            else
            {

                DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Strings2.DEVICE_POLICY_SERVICE_NAME.value());
                boolean isProfileOwner = dpm.isProfileOwnerApp(context.getApplicationContext().getPackageName());
                if (isProfileOwner)
                {
                    retStr = (dpm.getPendingSystemUpdate(dpm.getActiveAdmins().get(0)) != null) + "";
                    retval = retStr;
                }
                String msg = context.getApplicationContext().getPackageName() + " is " + (isProfileOwner ? "" : "not ") + Strings2.PROFILE_OWNER_LOG_SUFFIX.value();
                Logger2.log(msg);
            }
        } catch (Exception ex)
        {
            Logger2.log(Strings2.PROFILE_OWNER_ERROR.value() + ex.getMessage());
        }
        Logger2.log(Strings2.PROFILE_OWNER_RESULT_LOG.value() +retval + "'");
        return retval;
    }

    /**
     * From Q a network counts only when it has the validated capability, so a connected but
     * unvalidated network, such as one behind a captive portal, returns false. Earlier releases
     * accept any active network that is connected or connecting.
     */
    public static boolean hasActiveNetwork(Context context)
    {
        boolean retVal = false;
        // Check if the app holds ACCESS_NETWORK_STATE permission
        boolean hasPermission = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);

        if (!hasPermission) {
            Logger2.log(Manifest.permission.ACCESS_NETWORK_STATE + Strings2.PERMISSION_MISSING_LOG.value() + false);
            return false;
        }

        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager != null)
        {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    NetworkCapabilities networkCapabilities = cManager.getNetworkCapabilities(cManager.getActiveNetwork());
                    retVal = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
                else {
                    NetworkInfo ni = cManager.getActiveNetworkInfo();

                    if ((ni != null) && ni.isConnectedOrConnecting()) {
                        retVal = true;
                    }
                }

        }
        return retVal;
    }



}
