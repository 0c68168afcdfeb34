/*
 * Gates and runs a biometric unlock bound to a keystore cipher. checkBiometricAccess either shows
 * the suspended dialog or calls initCipher, which stores the cipher in the shared field and
 * reports onSuccess, or else reports onCancel and builds an explanatory dialog. authenticate and
 * reauthenticate then pass that stored cipher to Prompter, so the access check must have succeeded
 * first. Biometric state lives in the component provider and AppPreferences, which
 * disableBiometrics, clearBiometricFlags and the dialog methods rewrite.
 */
package SelvoFen.biometric2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.analytics.FingerprintAuthEvent;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.biometric5.BiometricCryptoKt;
import androidx.biometric.BiometricPrompt;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.ecommerce.mobile.R;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public class BiometricAuthenticator {
    public Activity activity;
    /**
     * Set only by initCipher and null until a successful access check; Prompter.showPrompt wraps
     * it in a CryptoObject, so authenticate needs it to be non-null.
     */
    public Cipher cipher;

    public BiometricAuthenticator(Activity activity) {
        this.activity = activity;
    }

    // Turns off biometric login and clears the stored biometric crypto state.
    @SuppressLint("NewApi")
    public void disableBiometrics() {
        BiometricComponentProvider.getComponent().setBiometricsDisabled(true);
        BiometricComponentProvider.getComponent().setFingerprintEnabled(false);
        BiometricCryptoKt.biometricCrypto().clear();
    }

    /**
     * Shows the system prompt over the stored cipher and translates its results. A failed attempt
     * goes to onFailed, and a success is tracked as an analytics action before onSuccess; only the
     * three error codes listed below reach the caller.
     */
    public final void authenticate(Prompter.PromptCallback callback) {
        Prompter prompter = new Prompter();
        prompter.showPrompt(this.activity, this.cipher, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only codes 7, 11 and 9 clear the biometric flags and forward to onError; any
                // other error code returns without telling the callback.
                switch (errorCode) {
                    case 7:
                    case 11:
                    case 9:
                        // Clearing the flags makes the next sign-in force a full login before the
                        // caller hears the error.
                        BiometricAuthenticator.this.clearBiometricFlags();
                        callback.onError(errorCode, errString);
                        return;
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                callback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                AdobeAnalytics.trackAction(FingerprintAuthEvent.fingerprintSuccessEvent(null));
                callback.onSuccess();
            }
        });
    }

    /**
     * Clears the flags first so the next sign-in forces a full login, and tells the caller the
     * check ended with onCancel. It then builds a non-cancelable, single-button dialog whose
     * button has no click action.
     */
    public final void showDisabledDialog(@NonNull BiometricAuthenticator.AuthStateListener callback) {
        this.clearBiometricFlags();
        callback.onCancel();
        (new GenericDialog.Builder(this.activity)).setTitleRes(R.string.biometric_disabled_dialog_title).setTitleLayoutType(1).setMessageRes(R.string.biometric_disabled_dialog_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    @SuppressLint("NewApi")
    public void checkBiometricAccess(@NonNull BiometricAuthenticator.AuthStateListener callback) {
        // A pending suspension wins and the cipher is not initialised; the suspended dialog resets
        // the flag, so the following check reaches initCipher.
        if (AppPreferences.isAccessSuspended()) {
            this.showSuspendedDialog(callback);
        } else {
            this.initCipher(callback);
        }

    }

    /**
     * Has three outcomes: a usable cipher is stored and onSuccess fires; a null cipher or any
     * RuntimeException leads to the unavailable dialog; a permanently invalidated key is logged
     * and leads to the disabled dialog.
     */
    public final void initCipher(@NonNull BiometricAuthenticator.AuthStateListener callback) {
        try {
            // Assigned before the null check, so a null result also replaces any earlier cipher;
            // when getCipher throws, the field keeps its old value.
            this.cipher = BiometricCryptoKt.biometricCrypto().getCipher();
            if (this.cipher != null) {
                callback.onSuccess();
            } else {
                this.showUnavailableDialog(callback);
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            this.showDisabledDialog(callback);
        } catch (RuntimeException e) {
            this.showUnavailableDialog(callback);
        }

    }

    public final void showUnavailableDialog(@NonNull BiometricAuthenticator.AuthStateListener callback) {
        callback.onCancel();
        (new GenericDialog.Builder(this.activity)).setTitleLayoutType(1).setMessageRes(R.string.biometric_auth_unavailable).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    /**
     * Consumes the suspension: the flag is reset and biometrics are re-enabled before the caller
     * is cancelled, so this dialog appears once per suspension.
     */
    public final void showSuspendedDialog(BiometricAuthenticator.AuthStateListener callback) {
        AppPreferences.setAccessSuspended(false);
        BiometricComponentProvider.getComponent().setBiometricsDisabled(false);
        callback.onCancel();
        (new GenericDialog.Builder(this.activity)).setTitleRes(R.string.biometric_access_suspended_title).setTitleLayoutType(1).setMessageRes(R.string.biometric_access_suspended_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    /**
     * Records a prompt-shown analytics action, then runs the same flow as authenticate, so the
     * access check must already have set the cipher.
     */
    @SuppressLint("NewApi")
    public void reauthenticate(@NonNull Prompter.PromptCallback callback) {
        AdobeAnalytics.trackAction(FingerprintAuthEvent.fingerprintPromptEvent(null));
        this.authenticate(callback);
    }

    /**
     * Re-enables biometrics in the component while making the next launch force a full login; used
     * by the error path of authenticate and by showDisabledDialog.
     */
    public void clearBiometricFlags() {
        BiometricComponentProvider.getComponent().setBiometricsDisabled(false);
        AppPreferences.setForceLogin(true);
    }

    /**
     * Outcome of checkBiometricAccess: onSuccess means the cipher is ready for authenticate, and
     * onCancel means a dialog replaced the prompt.
     */
    public interface AuthStateListener {
        void onSuccess();

        void onCancel();
    }

    public static class Prompter {
        public Prompter() {
        }

        /**
         * Binds the prompt to the cipher through a CryptoObject and strips <br/> tags from the
         * description string. It sets a cancel button label, which the androidx builder requires
         * when device credentials are not allowed. The activity must be a FragmentActivity, or the
         * cast throws ClassCastException.
         */
        public void showPrompt(@NonNull Activity activity, @NonNull Cipher cipher, @NonNull BiometricPrompt.AuthenticationCallback callback) {
            BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
            String description = activity.getString(R.string.biometric_dialog_message).replaceAll("<br/>", "");
            BiometricPrompt.PromptInfo info = (new BiometricPrompt.PromptInfo.Builder()).setDescription(description).setConfirmationRequired(false).setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel)).setTitle(activity.getString(R.string.biometric_dialog_title)).build();
            BiometricPrompt prompt = new BiometricPrompt((FragmentActivity)activity, new Prompter.MainThreadExecutor(), callback);
            prompt.authenticate(info, crypto);
        }

        public final CancellationSignal createCancellationSignal() {
            CancellationSignal signal = new CancellationSignal();
            signal.setOnCancelListener(() -> {
                cancel();
            });
            return signal;
        }

        public static void cancel() {
            BiometricCallbacks.notifyAborted(null);
        }

        public interface PromptCallback {
            void onSuccess();

            void onError(int errorCode, CharSequence errString);

            void onFailed();
        }

        /**
         * Posts every callback to the main looper's queue, so prompt results arrive on the UI
         * thread.
         */
        public static class MainThreadExecutor implements Executor {
            public final Handler mainHandler;

            public MainThreadExecutor() {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void execute(Runnable command) {
                this.mainHandler.post(command);
            }
        }
    }
}
