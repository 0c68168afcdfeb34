/*
 * Drives one biometric capture session, choosing between a legacy path and a key-store path and
 * backing both with a signing key in the secure key store. initialize sets up the session: it
 * picks the mode with updateLegacyMode, then startLegacyCapture or startKeyStoreCapture builds the
 * IXAFactor for the resolved key alias. Completion runs through completeCapture, which applies
 * locking and then, in legacy mode, signs a challenge and resets the attempt counters. Failures
 * are recorded in captureError, counted in failedAttempts and the global counter, and usually
 * delete the key. Key alias selection is stored in shared preferences, and key presence is cached
 * in cachedKeyExists.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.BiometricApiCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.OnAttemptFailedListener;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.device.IXABiometricFactor;
import com.qualevik.sdk.device.IXAFactor;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.util.UUID;

public class BiometricCaptureController extends BaseClientCaptureController implements BiometricApiCaptureControllerProtocol {

    private int failedAttempts;
    private String keyAlias;
    private Signature signature;
    private IXAFactor ixaFactor;
    private boolean legacyMode;
    private boolean keyPresent;
    private Boolean cachedKeyExists = null;
    private boolean keyInvalidated;
    private AuthenticatorError captureError;

    /**
     * Resolves the alias from shared preferences, in this order: a non-zero stored key version,
     * then the persisted DF2 flag, then the stored random alias. This is not read-only: it may
     * probe the key store, persist the flag, or create and store a new alias.
     */
    private String resolveKeyAlias(Context context) {
        String keyAlias;
        // A stored key version selects a versioned alias
        int akv = SharedPreference.instance().getInt(context, "AuthKeyVersion");
        if (akv == 0) {

            // Without a key version, the DF2 flag decides between the fixed alias and a stored one
            String df2ModeStr = SharedPreference.instance().getString(context, "df2Mode");
            boolean df2Mode;
            if (df2ModeStr != null) {
                df2Mode = Boolean.parseBoolean(df2ModeStr);
            } else {
                try {
                    SecureKeyStore keyStore = openKeyStore(context);
                    df2Mode = keyStore.hasKey("daon.fingerprint2");
                } catch (Exception e) {
                    // Presume the key store entry is corrupted
                    df2Mode = false;
                }
                // Persisting the probe result means later calls read the flag and skip the key
                // store lookup, even if the lookup failed and was treated as false.
                SharedPreference.instance().putString(context, "df2Mode", Boolean.toString(df2Mode));
            }

            if (df2Mode) {
                keyAlias = "daon.fingerprint2";
            } else {
                keyAlias = SharedPreference.instance().getString(context, "AuthKeyAlias");
                if (keyAlias == null) {
                    keyAlias = generateKeyAlias(context);
                }
            }
        } else {
            // The version number is appended to the base alias, so version 3 gives an alias ending
            // in fingerprint3.
            keyAlias = "daon.fingerprint" + akv;
        }
        return keyAlias;
    }

    /**
     * Opens the key store with the EC algorithm option; getKeyStore builds the same options.
     */
    private SecureKeyStore openKeyStore(Context context) throws SecurityFactoryException {
        Bundle options = new Bundle();
        options.putString("key.property.algorithm", "EC");
        return SecureStorageFactory.getKeyStoreInstance(context, options);
    }

    /**
     * Creates a random UUID alias and stores it. It also clears the key version and sets the flag
     * to false, so a later resolveKeyAlias reaches the stored-alias branch.
     */
    private String generateKeyAlias(Context context) {
        String keyAlias = UUID.randomUUID().toString();
        SharedPreference.instance().remove(context, "AuthKeyVersion");
        SharedPreference.instance().putString(context, "df2Mode", Boolean.toString(false));
        SharedPreference.instance().putString(context, "AuthKeyAlias", keyAlias);
        return keyAlias;
    }

    @Override
    public String getCounterStorageId() {
        return "PREFS_DAON_FingerprintCounter";
    }

    @Override
    public void cancelCapture() {
        // Only a capture that has not already failed deletes its key and reports code 5, so a
        // repeated cancel does nothing.
        checkIfStarted();
        if (isCaptureFailed() == false) {
            deleteKey();
            captureFailed(5, null);
        }
    }

    @Override
    public void cancelCapture(boolean userExit) {
        checkIfStarted();
        if (isCaptureFailed() == false) {
            deleteKey();
            captureFailed(5, null, userExit);
        }
    }

    /**
     * Called only once completion checks have passed. Exceptions from the counter resets or
     * captureComplete go to the callback instead of being thrown.
     */
    public void finishCapture(CaptureCompleteListener callback) {
        try {

            // We are here, so authentication was successful. If this is not for registration, reset the global counter.
            if (isRegistration() == false) {
                //should not reset if this is silent verification
                if (getFactor() != Authenticator.Factor.SILENT) {
                    // Silent verifications leave the global counter untouched; per-authenticator
                    // attempts are still reset.
                    GlobalAuthAttempts.getInstance().reset();
                }
                resetAttemptsOnSuccess();
            }

            captureComplete(callback);

        } catch (Exception e) {
            throwCaptureCompleteException(e, "Failed to complete authenticator data capture.", callback);

        }
    }

    public void completeCaptureChecked(CaptureCompleteListener callback) {

        checkIfStarted();

        boolean doCompleteCapture;
        try {
            doCompleteCapture = preCompleteCapture(callback);
        } catch (Exception e) {
            throwCaptureCompleteException(e, "Failed to complete authenticator data capture.", callback);
            return;
        }

        // A false result means preCompleteCapture has stopped completion, possibly after
        // signChallenge already reported a failure, so nothing more is sent to the callback.
        if (doCompleteCapture == false) {
            return;
        }

        finishCapture(callback);
    }

    public void startLegacyCapture() throws Exception {
        if (IXABiometricFactor.isEnrolled(getContext()) == false) {
            captureFailed(1001, getContext().getString(R.string.error_no_prints));
            return;
        }

        // Uses the key supplied through getKey when there is one, and otherwise the fixed legacy
        // alias.
        String keyAlias = getKey();
        if (keyAlias == null) {
            keyAlias = "daon.fingerprint";
        }

        setKeyAlias(keyAlias);

        int keyStoreOptions;

        Bundle secureStorageBundle = new Bundle();
        String challenge = getExtension("key.attestation.challenge", null);
        if (challenge != null) {
            // The attestation challenge arrives as a Base64 extension and is decoded into bytes
            // for the key store bundle.
            secureStorageBundle.putByteArray("key.property.attestation.challenge", Base64.decode(challenge, Base64.DEFAULT));
        }

        String keyStoreOrder = getExtension("keyStoreOrder", null);
        if (keyStoreOrder != null) {
            secureStorageBundle.putString("keyStoreOrder", keyStoreOrder);
        }

        // In this path invalidation defaults to off. Only when it is on is keyInvalidated set,
        // which makes getSignature fetch a fresh Signature. With it on the options are 88|4 = 92;
        // with it off they are 16|4 = 20.
        if (getBooleanExtension("enrollment.invalidate", false)) {
            setKeyInvalidated(true);
            keyStoreOptions = 88;
        } else {
            keyStoreOptions = 16;
        }
        keyStoreOptions |= 4;

        setIxaFactor(new IXAFactor(getContext(), getKeyAlias(), keyStoreOptions, secureStorageBundle));
    }

    public void setIxaFactor(IXAFactor ixaFactor) {
        this.ixaFactor = ixaFactor;
    }

    public void setKeyInvalidated(boolean keyInvalidated) {
        this.keyInvalidated = keyInvalidated;
    }

    public void setCachedKeyExists(Boolean cachedKeyExists) {
        this.cachedKeyExists = cachedKeyExists;
    }

    /**
     * Legacy mode is chosen only when no key is supplied and the store holds no key. Because of
     * short-circuiting, the store is queried only if getKey returns null. A false return means a
     * failure has already been reported.
     */
    public boolean updateLegacyMode() {
        try {
            boolean legacyMode = (getKey() == null) && (hasKeyInStore() == false);
            setLegacyMode(legacyMode);
            return true;
        } catch (UnrecoverableKeyException e) {
            captureFailed(1007, getContext().getString(R.string.error_keys_invalidated));
            return false;
        } catch (Exception e) {
            captureFailed(2, "");
            return false;
        }
    }

    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    public void setKeyPresent(boolean keyPresent) {
        this.keyPresent = keyPresent;
    }

    /**
     * Records a failed attempt and reports it to the listener. The lock info is always UNLOCKED
     * here. Handled errors (already reported with their own code) do not increment either counter.
     */
    public void reportAttemptFailed(boolean handledError, int errorCode, OnAttemptFailedListener listener) {

        try {

            ClientLockingProtocol.LockInfo lockInfo = new ClientLockingProtocol.LockInfo();

            lockInfo.setState(Authenticator.Lock.UNLOCKED);

            if (handledError == false) {

                // An attempt has failed - increment the failedAttempts counter.
                failedAttempts = failedAttempts + 1;
            }

            boolean isLockingEnabled = isLockingEnabled();

            // The global counter grows only for unhandled failures when SDK locking is off; with
            // locking on, onAttemptFailed in the base class does the counting.
            if (handledError == false && isLockingEnabled == false) {

                // An attempt has failed.
                GlobalAuthAttempts.getInstance().increment();
            }

            getResponseExtensions().putInt("info.attempts", failedAttempts);

            Bundle bundle = new Bundle();
            if (handledError == true) {
                bundle.putInt("errorCode", errorCode);
            }
            bundle.putInt("attempt", failedAttempts);
            bundle.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());

            // Only an unhandled failure with locking on and no supplied key goes to the base
            // onAttemptFailed, which then owns the listener callback. Every other case notifies
            // directly here.
            if (getKey() != null || handledError == true || isLockingEnabled == false) {

                notifyVerificationAttemptFailed(bundle);

                if (listener != null) {
                    listener.onAttemptFailedComplete(new OnAttemptFailedListener.OnAttemptFailedResult(lockInfo, null));
                }

            } else {
                onAttemptFailed(bundle, listener);
            }

        } catch (Exception e) {

            // With a null listener, as passed by completeCaptureWithFingerVerificationError, an
            // exception here is dropped.
            if (listener != null) {
                listener.onAttemptFailedComplete(new OnAttemptFailedListener.OnAttemptFailedResult(null, e));
            }
        }
    }

    /**
     * Updates keyPresent from the supplied key and the cached store lookup. On
     * UnrecoverableKeyException the field keeps its previous value and the method still returns
     * true. Other errors report code 2 and return false.
     */
    public boolean checkKeyPresence() {

        boolean keyPresent = false;
        try {

            keyPresent = getKey() != null && hasKeyInStore() == false;
            setKeyPresent(keyPresent);

        } catch (UnrecoverableKeyException e) {
            // Ignored
        } catch (Exception e) {
            captureFailed(2, "");
            return false;
        }

        return true;
    }

    @Override
    public void captureFailed(int errorCode, String errorMessage, Boolean userExit) {
        // Keeps the error so that getCaptureFailedError and initialize can return it.
        this.captureError = new AuthenticatorError(errorCode, errorMessage);
        super.captureFailed(errorCode, errorMessage, userExit);
    }

    @Override
    public void completeCapture(CaptureCompleteListener callback) {
        // A locked authenticator is reported to the callback, and no capture completion is tried.
        if (isLockingEnabled()) {
            ClientLockingProtocol.LockInfo lockInfo = getLockInfo();
            if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                notifyListenerThatAuthenticatorIsLocked(lockInfo, callback);
                return;
            }
        }
        if (legacyMode) {
            // Legacy captures go through this class's checked path, which signs the challenge and
            // resets counters; key-store captures use the base implementation.
            completeCaptureChecked(callback);
        } else {
            super.completeCapture(callback);
        }
    }

    @Override
    public void completeCaptureWithError(AuthenticatorError error) {

        checkIfStarted();

        if (isCaptureFailed() == false) {

            deleteKey();

            super.completeCaptureWithError(error);
        }
    }

    @Override
    public void completeCaptureWithFingerVerificationError(AuthenticatorError error) {

        checkIfStarted();

        if (isCaptureFailed() == false) {

            // Deletes the key first, then counts a handled attempt with the error's code, then
            // fails the capture with that same code and message.
            deleteKey();

            // Keep track of failed attempts from a cumulative and global perspective.
            reportAttemptFailed(true, error.getCode(), null);

            captureFailed(error.getCode(), error.getMessage());
        }
    }

    /**
     * Sets up a key-store capture. It reports failure and returns early when no fingerprints are
     * enrolled or when the key presence check fails.
     */
    public void startKeyStoreCapture() throws Exception {

        if (IXABiometricFactor.isEnrolled(getContext()) == false) {
            captureFailed(1001, getContext().getString(R.string.error_no_prints));
            return;
        }

        if (checkKeyPresence() == false) {
            return;
        }

        // Always set in this path, so getSignature fetches a fresh Signature for the alias.
        setKeyInvalidated(true);

        int keyStoreOptions;
        if (getKey() == null) {
            // Options start at 26 without a supplied key and at 24 with one. Invalidation defaults
            // to on here, so without a key the value becomes 26|0x40|4 = 94; with a key and
            // invalidation off it is 24|4 = 28.
            keyStoreOptions = 26;
        } else {
            keyStoreOptions = 24;
        }

        if (getBooleanExtension("enrollment.invalidate", true)) {
            keyStoreOptions = keyStoreOptions | 0x40;
        }

        keyStoreOptions |= 4;

        try {
            setKeyAlias(resolveKeyAlias(getContext()));
            setIxaFactor(new IXAFactor(getContext(), getKeyAlias(), keyStoreOptions, null));
        } catch (UnrecoverableKeyException e) {
            //create a new blank alias
            generateKeyAlias(getContext());
            setKeyAlias(resolveKeyAlias(getContext()));
            setIxaFactor(new IXAFactor(getContext(), getKeyAlias(), keyStoreOptions, null));
        }
    }

    /**
     * Acts only when keyPresent is set. The alias is resolved again from preferences rather than
     * taken from the keyAlias field. Every failure to remove the key is ignored.
     */
    public void deleteKey() {
        if (isKeyPresent()) {
            try {
                SecureKeyStore keyStore = getKeyStore();
                String keyAlias = resolveKeyAlias(getContext());
                keyStore.removeKey(keyAlias);
            } catch (KeyStoreException kse) {
                // The key has probably been invalidated by the OS
            } catch (Exception e) {
                // The key could not be removed
            }
        }
    }

    public SecureKeyStore getKeyStore() throws SecurityFactoryException {
        Bundle options = new Bundle();
        options.putString("key.property.algorithm", "EC");
        return SecureStorageFactory.getKeyStoreInstance(getContext(), options);
    }

    public String getKeyAlias() {
        return keyAlias;
    }

    @Override
    public AuthenticatorError getCaptureFailedError() {
        return captureError;
    }

    @Override
    public int getCurrentAttempt() {
        if (isLockingEnabled()) {
            return super.getCurrentAttempt();
        } else {
            // Without locking this is the next attempt number: after two failures it returns 3.
            return failedAttempts + 1;
        }
    }

    @Override
    public Signature getSignature() {

        checkIfStarted();

        try {
            // With keyInvalidated set, each call fetches a new Signature and overwrites the field,
            // which signChallenge later uses. Otherwise the field is returned as it stands; it is
            // assigned only in this method.
            if (isKeyInvalidated() == true) {
                signature = getKeyStore().getSignature(getKeyAlias());
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to generate signature on key with alias " + getKeyAlias() + ".", e);
        }

        return signature;
    }

    public IXAFactor getIxaFactor() {
        return ixaFactor;
    }

    public Boolean getCachedKeyExists() {
        return cachedKeyExists;
    }

    @Override
    public AuthenticatorError initialize() {

        // The base capture is started before anything else, and captureError is cleared so an
        // earlier session's failure is not returned.
        super.startCapture();

        captureError = null;

        if (updateLegacyMode() == false) {
            return captureError;
        }

        try {
            if (isLegacyMode()) {
                startLegacyCapture();
            } else {
                startKeyStoreCapture();
            }
        } catch (IllegalStateException | InvalidAlgorithmParameterException e) {
            // These two exception types are reported as a disabled device lock; any other setup
            // failure is reported as code 2.
            captureFailed(1002, getContext().getString(R.string.error_device_lock_disabled));
        } catch (Exception e) {
            captureFailed(2, "");
        }

        return captureError;
    }

    public boolean isLockingEnabled() {
        return getBooleanExtension("sdk.locking", false);
    }

    public boolean hasKeyInStore() throws Exception {
        // The first call queries the key store and caches the answer; later calls reuse it until
        // setCachedKeyExists replaces it. Resolving the alias here can create and store a new
        // alias.
        if (getCachedKeyExists() == null) {
            setCachedKeyExists(getKeyStore().hasKey(resolveKeyAlias(getContext())));
        }
        return getCachedKeyExists();
    }

    public boolean isKeyPresent() {
        return keyPresent;
    }

    public boolean isLegacyMode() {
        return legacyMode;
    }

    public boolean isSilentRegistration() {
        boolean bSilentRegistration = getBooleanExtension("silent.registration", false)
                || getBooleanExtension("silent", false);
        // Silent registration needs either silent extension and also a supplied key.
        return bSilentRegistration && getKey() != null;
    }

    @Override
    public void notifyFingerVerificationAttemptFailed(OnAttemptFailedListener listener) {
        reportAttemptFailed(false, 0, listener);
    }

    public boolean isKeyInvalidated() {
        return keyInvalidated;
    }

    /**
     * Signs the fixed bytes of the word challenge with the signature field, which getSignature
     * must have set beforehand. It returns null after reporting a failure.
     */
    public byte[] signChallenge() {
        byte[] sigBytes = null;
        byte[] data = "challenge".getBytes();
        try {
            sigBytes = getIxaFactor().sign(signature, data);
        } catch (Exception e) {
            // KeyPermanentlyInvalidatedException maps to 1007, UserNotAuthenticatedException to
            // 1008, and any other exception whose message mentions an unauthenticated user also
            // maps to 1007. All remaining failures map to 1006.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                captureFailed(1007, getContext().getString(R.string.error_keys_invalidated));
            } else if (e instanceof UserNotAuthenticatedException) {
                captureFailed(1008, getContext().getString(R.string.error_user_not_authenticated));
            } else {
                // A failure whose message reports a missing user authentication counts as invalidated keys
                if (e.getMessage() != null && e.getMessage().contains("user not authenticated")) {
                    captureFailed(1007, getContext().getString(R.string.error_keys_invalidated));
                } else {
                    captureFailed(1006, getContext().getString(R.string.error_sign));
                }
            }
        }
        return sigBytes;
    }

    @Override
    public boolean preCompleteCapture(CaptureCompleteListener callback) {

        boolean doCompleteCapture = super.preCompleteCapture(callback);

        // Silent registrations skip signing because of short-circuiting. A failed signature
        // deletes the key and stops completion even when the base check passed.
        if (isSilentRegistration() == false && signChallenge() == null) {
            deleteKey();
            doCompleteCapture = false;
        }

        return doCompleteCapture;
    }

    @Override
    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    @Override
    public void stopCapture() {
        checkIfStarted();

        // Stopping always attempts key deletion; deleteKey does nothing unless keyPresent is set.
        deleteKey();

    }
}
