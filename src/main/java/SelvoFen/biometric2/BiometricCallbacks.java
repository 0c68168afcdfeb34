/*
 * Forwards a biometric error to a PromptCallback and skips null callbacks; notifyAborted reports
 * the platform user-canceled code with a fixed message.
 */
package SelvoFen.biometric2;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallbacks {

    public static void notifyError(BiometricAuthenticator.Prompter.PromptCallback callback, int code, CharSequence error) {
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    public static void notifyAborted(BiometricAuthenticator.Prompter.PromptCallback callback) {
        notifyError(callback, BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "User Canceled");
    }
}
