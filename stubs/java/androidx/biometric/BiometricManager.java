package androidx.biometric;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for androidx.biometric's BiometricManager (the library is not served here): whether the device
 * can authenticate with biometrics, asked of the platform's android.hardware.biometrics.BiometricManager.
 */
public final class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
    }

    private final Context context;

    private BiometricManager(Context context) {
        this.context = context;
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(context.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    public int canAuthenticate(int authenticators) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }
        android.hardware.biometrics.BiometricManager platform =
                context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        if (platform == null) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? platform.canAuthenticate(authenticators)
                : platform.canAuthenticate();
    }
}
