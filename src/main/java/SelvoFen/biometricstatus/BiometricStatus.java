package SelvoFen.biometricstatus;

import SelvoFen.biometric5.BiometricCrypto;

import android.security.keystore.KeyPermanentlyInvalidatedException;

/**
 * State of the biometric key on this device.
 */
public final class BiometricStatus {

    private BiometricStatus() {
    }

    /**
     * True when the key behind biometric sign-on can no longer be used: the device's biometrics
     * changed since it was made, so building its cipher fails for good.
     */
    public static boolean isKeyInvalidated() {
        try {
            BiometricCrypto.COMPANION.getInstance().createCipher();
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        }
    }
}
