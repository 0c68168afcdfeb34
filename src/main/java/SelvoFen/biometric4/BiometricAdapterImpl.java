/*
 * Answers the adapter's biometric questions for one context by asking androidx BiometricManager
 * about strong biometrics, the package manager about sensor features and the keyguard about a
 * secure lock screen. isBiometricEnabled joins three checks: a saved user id, a biometric key
 * reported by the shared component, and isBiometricReady, which rules out the case that
 * hasFingerprintOnly finds. canUseBiometrics is true in that same case, or when strong biometrics
 * report nothing enrolled. The context is kept as given; the factory passes the application
 * context.
 */
package SelvoFen.biometric4;

import androidx.biometric.BiometricManager;
import org.jetbrains.annotations.NotNull;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class BiometricAdapterImpl implements BiometricAdapter {
    @NotNull
    public final Context context;

    public BiometricAdapterImpl(@NotNull final Context context) {
        this.context = context;
    }

    @Override
    public boolean isBiometricSupported() {
        boolean canAuthenticate = false;

        // Only the no-hardware and hardware-unavailable statuses give false, so any other status,
        // BIOMETRIC_ERROR_NONE_ENROLLED among them, counts as supported.
        switch (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                break;
            default:
                canAuthenticate = true;
                break;
        }

        return canAuthenticate;
    }

    @Override
    public boolean isBiometricEnabled() {
        // The checks run left to right and stop at the first false, so the BiometricManager query
        // inside isBiometricReady runs only when a user id is saved and the key is present.
        return SelvoFen.savedUser.UserComponent.Companion.getInstance().hasSavedUserId() &&
                BiometricComponent.FACTORY.getComponent().isBiometricKeyPresent() &&
                isBiometricReady();
    }

    @Override
    public boolean canUseBiometrics() {
        return hasFingerprintOnly(context) ||
                BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    @Override
    public boolean hasFaceFeature() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /**
     * Checks if fingerprint is the only biometric sensor the device reports. Always false before
     * Android Q.
     *
     * @param context initiating caller context
     * @return true if there is a fingerprint sensor but no face or iris sensor and the extra check fails
     */
    public final boolean hasFingerprintOnly(final Context context) {
        final var isSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (isSupported) {
            final var packageManager = context.getPackageManager();
            final var hasFaceSensor = packageManager.hasSystemFeature(PackageManager.FEATURE_FACE);
            final var hasIrisSensor = packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS);
            final var hasFingerprint = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
            // isDeviceSecure is true when a PIN, pattern or password is set, so a device with a
            // fingerprint sensor and such a lock gives false here.
            final var hasSecureLockScreen = context.getSystemService(KeyguardManager.class).isDeviceSecure();
            return !hasFaceSensor && !hasIrisSensor && hasFingerprint && !hasSecureLockScreen;
        }
        return false;
    }

    public final boolean isBiometricReady() {
        // Strong biometrics must report BIOMETRIC_SUCCESS, and the hasFingerprintOnly case is
        // ruled out first whatever the status.
        return !hasFingerprintOnly(context) &&
                BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                        BiometricManager.BIOMETRIC_SUCCESS;
    }
}
