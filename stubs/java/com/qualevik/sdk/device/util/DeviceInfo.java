package com.qualevik.sdk.device.util;

import android.os.Build;
import android.util.Log;

/**
 * Stand-in for the authenticator SDK's DeviceInfo (com.qualevik.sdk.device.util), which no served
 * package gives: which of the platform's authentication APIs the device offers, as
 * AuthenticatorFactory2 chooses its authenticator by it (1: FingerprintManager, Android 6 to 8.1;
 * 2: the biometric prompt, Android 9 on; 0: neither), and the SDK's log.
 */
public final class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    private DeviceInfo() {
    }

    public static int getAPI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return 2;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
