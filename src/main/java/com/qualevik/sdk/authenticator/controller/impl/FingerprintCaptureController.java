/*
 * Runs one fingerprint capture and reports its outcome to a CaptureCompleteListener. Both
 * startCapture overloads go through beginCapture, which stores the listener and host in static
 * fields, watches the host's lifecycle, starts the base capture and then calls
 * startAuthentication. startAuthentication takes one of three paths: a silent completion, an
 * enrolment check when "access.biometry" is set, or an IXABiometricFactor prompt whose results
 * come back through AuthenticationHandler. Success goes to completeCapture, each failed attempt
 * goes to handleAttemptFailure, and a terminal error goes to endCaptureWithFailure. Those later
 * steps read the shared static pendingListener, not a parameter.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.FingerprintCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.device.IXAAuthenticationHandler;
import com.qualevik.sdk.device.IXABiometricFactor;
import com.qualevik.sdk.device.IXAFactor;

public class FingerprintCaptureController extends BaseClientCaptureController implements FingerprintCaptureControllerProtocol {
    /**
     * Static, so every instance shares them; they hold the host and listener of the most recent
     * beginCapture, and the callbacks deliver results to pendingListener.
     */
    public static LifecycleOwner pendingHost;
    public static CaptureCompleteListener pendingListener;
    /**
     * Set to true by the constructor and passed to the biometric prompt just before authenticate.
     */
    private boolean confirmationRequired;
    private String description;
    private String subTitle;
    private String title;
    /**
     * Counts failed attempts; it is incremented only for a non-terminal failure, reported as
     * "info.attempts", and used by getCurrentAttempt when locking is disabled.
     */
    private int attempts2;
    /**
     * Assigned only on the prompt path of startAuthentication, so it stays null on the silent and
     * "access.biometry" paths; cancelCapture checks for that.
     */
    private IXABiometricFactor biometricFactor;

    public FingerprintCaptureController() {
        this.confirmationRequired = true;
    }

    private void beginCapture(final CaptureCompleteListener listener, final LifecycleOwner host) {
        // The static fields are set before startAuthentication because the silent path and every
        // handler callback read pendingListener rather than the listener argument.
        setCaptureCompleteListener(listener);
        FingerprintCaptureController.pendingListener = listener;
        FingerprintCaptureController.pendingHost = host;
        host.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Clears the statics only if the destroyed owner is still the pending host, and
                // the listener only if no later capture has replaced it, so a newer capture's
                // state survives.
                if (event == Lifecycle.Event.ON_DESTROY && FingerprintCaptureController.pendingHost == source) {
                    FingerprintCaptureController.pendingHost = null;
                    if (FingerprintCaptureController.pendingListener == listener) {
                        FingerprintCaptureController.pendingListener = null;
                    }
                }
            }
        });
        // The base capture is started before authentication, so checkIfStarted in the failure
        // paths sees a started capture.
        this.startCapture();
        this.startAuthentication(host);
    }

    private void endCaptureWithFailure(final int errorCode) {
        new StringBuilder().append("endCaptureWithAuthenticationFailure(").append(errorCode).append(")");
        // Codes 5 and 10, which getErrorMessage maps to the cancel message, go to the overload
        // with true and skip attempt accounting; 1007 reports its error without counting an
        // attempt, and every other code first reports a terminal attempt through
        // handleAttemptFailure.
        if (errorCode != 5 && errorCode != 10) {
            AuthenticatorError createError;
            if (errorCode == 1007) {
                createError = new AuthenticatorError(errorCode, this.getErrorMessage(errorCode));
            } else {
                checkIfStarted();
                handleAttemptFailure(true, errorCode);
                createError = new AuthenticatorError(errorCode, this.getErrorMessage(errorCode));
            }
            this.throwCaptureCompleteClientError(createError, FingerprintCaptureController.pendingListener);
        } else {
            this.throwCaptureCompleteClientError(new AuthenticatorError(errorCode, this.getErrorMessage(errorCode)), FingerprintCaptureController.pendingListener, true);
        }
    }

    /**
     * b true marks a terminal error: counters stay unchanged and errorCode n goes into the bundle.
     * b false marks one failed attempt: attempts2 rises, and so does the global counter when
     * locking is off. For example, two failed attempts with locking off give attempt=2 in the
     * bundle, and getCurrentAttempt then returns 3.
     */
    private void handleAttemptFailure(final boolean b, final int n) {
        try {
            final ClientLockingProtocol.LockInfo lockInfo = new ClientLockingProtocol.LockInfo();
            lockInfo.setState(Authenticator.Lock.UNLOCKED);
            if (!b) {
                ++this.attempts2;
            }
            final boolean lockingEnabled = this.isLockingEnabled();
            if (!b && !lockingEnabled) {
                GlobalAuthAttempts.getInstance().increment();
            }
            this.getResponseExtensions().putInt("info.attempts", this.attempts2);
            final Bundle bundle = new Bundle();
            if (b) {
                bundle.putInt("errorCode", n);
            }
            bundle.putInt("attempt", attempts2);
            bundle.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());
            // onAttemptFailed is used only for a plain failed attempt with locking enabled and no
            // key; every other case just sends the failed-attempt notification.
            if (this.getKey() == null && !b && lockingEnabled) {
                this.onAttemptFailed(bundle, new AuthenticatorError(n), FingerprintCaptureController.pendingListener);
            } else {
                this.notifyVerificationAttemptFailed(bundle);
            }
        } catch (Exception ex) {
            // Exceptions are not rethrown; they are passed to the pending listener as a
            // capture-complete exception.
            this.throwCaptureCompleteException(ex, ex.getLocalizedMessage(), FingerprintCaptureController.pendingListener);
        }
    }

    private boolean isLockingEnabled() {
        return this.getBooleanExtension("sdk.locking", false);
    }

    private boolean isSilentRegistration() {
        // True only when one of the two silent flags is set and a key already exists.
        return (this.getBooleanExtension("silent.registration", false) || this.getBooleanExtension("silent", false)) && this.getKey() != null;
    }

    private void startAuthentication(final LifecycleOwner host) {
        try {
            if (this.isSilentRegistration()) {
                // Silent path: no prompt is shown, and completeCapture still applies the lock
                // check.
                this.completeCapture(FingerprintCaptureController.pendingListener);
            } else {
                if (this.getKey() != null) {
                    // Outside the silent path, existing "fingerprint" keys are deleted before any
                    // check or prompt.
                    IXAFactor.deleteKeys(this.getContext(), "fingerprint");
                }
                if (this.getBooleanExtension("access.biometry", false)) {
                    // With "access.biometry" no prompt runs: if prints are enrolled the success
                    // callback is called directly with null, otherwise the capture ends with error
                    // 11.
                    if (IXABiometricFactor.isEnrolled(this.getContext())) {
                        new AuthenticationHandler().onAuthenticationComplete(null);
                    } else {
                        this.throwCaptureCompleteClientError(new AuthenticatorError(11, this.getContext().getString(R.string.error_no_prints)), FingerprintCaptureController.pendingListener);
                    }
                } else {
                    (this.biometricFactor = new IXABiometricFactor(this.getContext(), host, "fingerprint", 88, null)).setTitle(this.title);
                    this.biometricFactor.setSubTitle(this.subTitle);
                    this.biometricFactor.setDescription(this.description);
                    this.biometricFactor.setConfirmationRequired(this.confirmationRequired);
                    // Authenticates against fixed "challenge" bytes; attempts, success and errors
                    // come back through a new AuthenticationHandler.
                    this.biometricFactor.authenticate("challenge".getBytes(), new AuthenticationHandler());
                }
            }
        } catch (Exception ex) {
            this.throwCaptureCompleteException(ex, ex.getLocalizedMessage(), FingerprintCaptureController.pendingListener);
        }
    }

    @Override
    public void cancelCapture() {
        // checkIfStarted runs before any cancel; the factor exists only when the prompt path ran.
        this.checkIfStarted();
        if (biometricFactor != null) {
            biometricFactor.cancel();
        }

        if (biometricFactor != null) {
            biometricFactor.cancel();
        }
    }

    @Override
    public void completeCapture(CaptureCompleteListener listener) {
        // With locking enabled and any state other than UNLOCKED, the listener is told the
        // authenticator is locked and the base completion is skipped.
        if (this.isLockingEnabled()) {
            final ClientLockingProtocol.LockInfo lockInfo = this.getLockInfo();
            if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                this.notifyListenerThatAuthenticatorIsLocked(lockInfo, listener);
                return;
            }
        }
        super.completeCapture(listener);
    }

    @Override
    public void completeCaptureWithError(final AuthenticatorError authenticatorError) {
        new StringBuilder().append("completeCaptureWithError(").append(authenticatorError).append(")");
        this.checkIfStarted();
        this.captureFailed(authenticatorError.getCode(), authenticatorError.getMessage());
    }

    @Override
    public void createAuthenticatorKeys(final SecureKeyStore secureKeyStore, final String s, final Bundle bundle) throws Exception {
        // Silent registration uses the base key creation; otherwise IXAFactor gets a flag value n
        // built from the extensions.
        if (isSilentRegistration()) {
            super.createAuthenticatorKeys(secureKeyStore, s, bundle);
        } else {
            int n = 20;
            // "enrollment.invalidate" defaults to true, so n is normally 84 rather than 20;
            // "access.biometry" then sets bit 8, giving 84 | 8 = 92 with both set.
            if (this.getBooleanExtension("enrollment.invalidate", true)) {
                n = 84;
            }
            if (this.getBooleanExtension("access.biometry", false)) {
                n |= 8;
            }
            new IXAFactor(this.getContext(), s, n, bundle);
        }
    }

    @Override
    public int getCurrentAttempt() {
        // With locking enabled the base count is used; otherwise the result is the 1-based number
        // of the attempt in progress, e.g. 1 before any failure.
        if (isLockingEnabled()) {
            return super.getCurrentAttempt();
        }
        return attempts2 + 1;
    }

    /**
     * Codes 1 and 12 share a message, 11 and 1001 both give the no-prints message, and 5, 10 and
     * any unlisted code give the cancel message.
     */
    public String getErrorMessage(final int errorCode) {
        switch (errorCode) {
            case 1:
            case 12: {
                return this.getContext().getString(R.string.error_hw_unavailable);
            }
            case 2: {
                return this.getContext().getString(R.string.error_unable_to_process);
            }
            case 3: {
                return this.getContext().getString(R.string.error_timeout);
            }
            case 5:
            case 10: {
                return this.getContext().getString(R.string.error_cancel);
            }
            case 7: {
                return this.getContext().getString(R.string.error_lockout);
            }
            case 8: {
                return this.getContext().getString(R.string.error_vendor);
            }
            case 9: {
                return this.getContext().getString(R.string.error_permanent_lockout);
            }
            case 11: {
                return this.getContext().getString(R.string.error_no_prints);
            }
            case 1002: {
                return this.getContext().getString(R.string.error_device_lock_disabled);
            }
            case 1005: {
                return this.getContext().getString(R.string.error_no_keys);
            }
            case 1001: {
                return this.getContext().getString(R.string.error_no_prints);
            }
            case 1003: {
                return this.getContext().getString(R.string.error_no_private_key);
            }
            case 1004: {
                return this.getContext().getString(R.string.error_no_challenge);
            }
            case 1006: {
                return this.getContext().getString(R.string.error_sign);
            }
            case 1007: {
                return this.getContext().getString(R.string.error_keys_invalidated);
            }
            case 1008: {
                return this.getContext().getString(R.string.error_user_not_authenticated);
            }
            case 1009: {
                return this.getContext().getString(R.string.error_permission_denied);
            }
            default: {
                return this.getContext().getString(R.string.error_cancel);
            }
        }
    }

    @Override
    public String getCounterStorageId() {
        // The same key is removed from SharedPreference when authentication succeeds.
        return "PREFS_DAON_FingerprintCounter";
    }

    @Override
    public void initialize(@NonNull final Context context, @NonNull final Bundle bundle) {
        super.initialize(context, bundle);
    }

    @Override
    public boolean isNotifyListenerOfClientCaptureComplete() {
        // Returns false whenever "access.biometry" is set, the path on which no prompt is shown.
        return !this.getBooleanExtension("access.biometry", false);
    }

    @Override
    public void notifyListenerOfFailedAttempt(final AuthenticatorError authenticatorError, final Bundle bundle, final ClientLockingProtocol.LockInfo lockInfo, final CaptureCompleteListener captureCompleteListener) {
        super.notifyListenerOfFailedAttempt(authenticatorError, bundle, lockInfo, captureCompleteListener);
    }

    @Override
    public void setConfirmationRequired(final Boolean b) {
        // Auto-unboxing the Boolean means a null argument throws NullPointerException here.
        this.confirmationRequired = b;
    }

    @Override
    public void setDescription(final String description) {
        // A null argument keeps the earlier value; the setters for subtitle and title follow the
        // same rule, and the fields start as null.
        if (description != null) {
            this.description = description;
        }
    }

    @Override
    public void setSubTitle(final String subTitle) {
        if (subTitle != null) {
            this.subTitle = subTitle;
        }
    }

    @Override
    public void setTitle(final String title) {
        if (title != null) {
            this.title = title;
        }
    }

    @Override
    public void startCapture(Fragment fragment, CaptureCompleteListener listener) {
        // Fragment and FragmentActivity are both LifecycleOwners, so each can act as the watched
        // host.
        this.beginCapture(listener, fragment);
    }

    @Override
    public void startCapture(FragmentActivity activity, CaptureCompleteListener listener) {
        this.beginCapture(listener, activity);
    }

    @Override
    public void stopCapture() {
    }

    /**
     * An inner class, so its callbacks act on the enclosing controller and its shared static
     * listener.
     */
    public class AuthenticationHandler implements IXAAuthenticationHandler {
        private AuthenticationHandler() {
        }

        @Override
        public void onAuthenticationAttempt(final int errorCode, final boolean b) {
            new StringBuilder().append("onAuthenticationAttempt(").append(errorCode).append(")");
            // Only a failed attempt (b false) is counted, passed on with code 0; a true flag does
            // nothing here.
            if (!b) {
                handleAttemptFailure(false, 0);
            }
        }

        @Override
        public void onAuthenticationComplete(final byte[] array) {
            // A success resets the stored fingerprint counter before the capture completes.
            SharedPreference.instance().remove(getContext(), "PREFS_DAON_FingerprintCounter");
            completeCapture(FingerprintCaptureController.pendingListener);
        }

        @Override
        public void onAuthenticationFailed(final int errorCode, final CharSequence charSequence) {
            new StringBuilder().append("onAuthenticationFailed(").append(errorCode).append(", ").append((Object) charSequence).append(")");
            // A terminal failure ends the capture through endCaptureWithFailure, which decides
            // whether to count an attempt.
            endCaptureWithFailure(errorCode);
        }
    }
}
