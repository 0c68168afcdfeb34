/*
 * Authenticator that needs no user interaction: silent registration creates an elliptic-curve key
 * pair on a background thread, and silent authentication succeeds for whichever requested keys
 * already exist in their key stores. When the extras carry a true "ui" flag, register and
 * authenticate defer to the superclass flow instead. Both silent flows begin by creating a fresh
 * resultBundle, starting the stop watch and removing the stored "extensions" bundle. finish then
 * adds a token, timing and any error to resultBundle, saves it as "extensions", and posts the
 * callback to the main thread. The fields hold per-call state, so a second call on the same
 * instance overwrites the first call's state.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.impl.DefaultCaptureController;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.util.BundleUtils;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;

import java.util.ArrayList;
import java.util.List;

public class SilentAuthenticator extends AbstractAuthenticator {

    private Bundle resultBundle;
    private Bundle arguments;
    /**
     * Started by each silent flow and stopped in finish, which hands it resultBundle to record
     * into.
     */
    private StopWatch stopWatch = new StopWatch("info.time");
    /**
     * Set only by startRegistration2; used as the alias of the new key pair and reported back in
     * onRegisterComplete.
     */
    private String keyAlias;
    /**
     * Aliases of the requested keys that were found. It stays null when none were found or the
     * lookup threw, and authenticate uses that to tell whether finish has already run.
     */
    private String[] authenticatedKeys;

    public SilentAuthenticator(Context context, CaptureFragmentFactory fragmentFactory) {
        super(context, fragmentFactory);
    }

    @Override
    public String getID() {
        return "c4d5cf90-d912-4c17-a80a-3a595ccea0ff"; //$NON-NLS-1$
    }

    @Override
    public String getName() {
        return "Nimbus Silent"; //$NON-NLS-1$
    }

    @Override
    public String getDescription() {
        return "Nimbus Silent Authenticator";
    }

    @Override
    public String getVersionName() {
        return "1.1.0.0"; //$NON-NLS-1$
    }

    @Override
    public int getVersionCode() {
        return 2;
    }

    @Override
    public Bitmap getIcon() {
        return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_authenticator_silent);
    }

    @Override
    public Authenticator.Protection getProtection() {
        return Authenticator.Protection.SOFTWARE;
    }

    @Override
    public Authenticator.Factor getFactor() {
        return Authenticator.Factor.SILENT;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Reported as enrolled unconditionally, so authenticate needs no prior registration.
     */
    @Override
    public boolean isEnrolled() throws Exception {
        return true;
    }

    @Override
    public Class<?> getDefaultController() {
        return DefaultCaptureController.class;
    }

    @Override
    public String[] getEncryptedFilenames() {
        return new String[0];
    }

    /**
     * Uses the enrolment storage type recorded for this authenticator's ID, or the literal "None"
     * when nothing is recorded; generateKeyPair stores the result as "dataStoreType".
     */
    private String getDataStoreType() throws Exception {
        String dataStoreType = StorageUtils.getEnrolmentStorageType(getContext(), getID());
        if (dataStoreType == null) {
            dataStoreType = "None";
        }
        return dataStoreType;
    }

    /**
     * The silent path runs synchronously. startAuthentication2 either sets authenticatedKeys or
     * has already called finish with an error, so the success finish here runs only when keys were
     * found and the error case is not finished twice. The callback itself arrives later through
     * the main-thread handler.
     */
    @Override
    public String authenticate(final Authenticator.KeyInfo[] keys, final Bundle extras, final Authenticator.AuthenticatorCallback callback) throws Exception {
        if (getReenrollExtension(extras)) {
            return super.authenticate(keys, extras, callback);
        } else {
            startAuthentication2(keys, extras, callback);
            if (this.authenticatedKeys != null) {
                finish(false, 0, null);
            }
            return getUniqueInstanceId();
        }
    }

    public Bundle getResultBundle() {
        return this.resultBundle;
    }

    /**
     * Requests an "EC" key pair under keyAlias. The optional "keyStoreOrder" argument is copied
     * into the parameters before they are handed to SecureStorageFactory. The attestation
     * challenge is added afterwards, so it only reaches createKeyPair. The challenge arrives as
     * Base64 text and is decoded to raw bytes; malformed text makes Base64.decode throw
     * IllegalArgumentException, which runSilentRegistration reports as error 2002.
     */
    private void generateKeyPair() throws Exception {
        final Bundle keyPairParameters = new Bundle();
        keyPairParameters.putString("key.property.algorithm", "EC");

        String forceSwKeystore = BundleUtils.getString(arguments, "keyStoreOrder", null);
        if (forceSwKeystore != null) {
            keyPairParameters.putString("keyStoreOrder", forceSwKeystore);
        }

        SecureKeyStore secureKeyStore = SecureStorageFactory.getKeyStoreInstance(getContext(), keyPairParameters);

        String keyAttestationChallenge = BundleUtils.getString(arguments, "key.attestation.challenge", null);
        if (keyAttestationChallenge != null) {
            keyPairParameters.putByteArray("key.property.attestation.challenge", Base64.decode(keyAttestationChallenge, Base64.DEFAULT));
        }

        secureKeyStore.createKeyPair(keyAlias, keyPairParameters);

        // Attestation is fetched only when a challenge was supplied. If the store returns no
        // statement, the literal "p" is stored, so the "key.attestation" entry is still present.
        if (keyAttestationChallenge != null) {
            String stmt = secureKeyStore.getKeyAttestationData(keyAlias);

            if (stmt != null) {
                resultBundle.putString("key.attestation", stmt);
            } else {
                resultBundle.putString("key.attestation", "p");
            }

        }
        resultBundle.putString("keyStoreType", secureKeyStore.getType());
        resultBundle.putString("dataStoreType", getDataStoreType());
    }

    /**
     * Runs on the main thread, posted by finish. Error code 0 means success: registration reports
     * keyAlias and authentication reports authenticatedKeys. Any other code goes to onFailed with
     * the given message.
     */
    private void notifyResult(final int errorCode, final String errorMessage, final boolean registration) {

        if (errorCode == 0) {
            if (registration) {
                this.callback.onRegisterComplete(SilentAuthenticator.this, keyAlias);
            } else {
                this.callback.onAuthenticateComplete(SilentAuthenticator.this, this.authenticatedKeys);
            }
        } else {
            this.callback.onFailed(this, errorCode, errorMessage);
        }

    }

    /**
     * Shared completion step for both silent flows; it must follow startRegistration2 or
     * startAuthentication2, which create resultBundle and set callback. The token is the current
     * epoch time in milliseconds, written as text. If anything here throws, onFailed is called
     * directly on the current thread with 2002 for registration or 2001 for authentication, and
     * nothing is posted.
     */
    public void finish(final boolean registration, final int errorCode, final String errorMessage) {
        try {
            this.resultBundle.putString("token", String.valueOf(System.currentTimeMillis()));

            this.stopWatch.stop(this.resultBundle);

            if (errorCode != 0) {
                this.resultBundle.putInt("info.error.code", errorCode);
                this.resultBundle.putString("info.error.message", errorMessage);
            }

            // The bundle is saved before the callback is posted, so the stored "extensions" data
            // is in place when listeners are notified.
            StorageUtils.setBundle(getContext(), "extensions", this.resultBundle);

            // Posting to the main looper delivers callbacks on the UI thread even when finish is
            // called from the registration worker thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyResult(errorCode, errorMessage, registration);
                }
            });
        } catch (Exception e) {
            int resultCode = registration ? 2002 : 2001;
            this.callback.onFailed(this, resultCode, e.getLocalizedMessage());
        }

    }

    /**
     * Resets per-call state for a silent registration. Removing "extensions" means an earlier
     * run's results are not left stored while this run is in progress.
     */
    public void startRegistration2(final String key, final Bundle extras, final Authenticator.AuthenticatorCallback callback) {
        this.keyAlias = key;
        this.arguments = extras;
        this.callback = callback;

        this.resultBundle = new Bundle();

        this.stopWatch.start();

        StorageUtils.removeBundle(getContext(), "extensions");
    }

    /**
     * Filters the requested keys down to the aliases present in their own key store, keeping input
     * order; nothing is deleted. For example, with A and B requested and only B present, the
     * result is [B]. When none are present, including an empty array, it throws
     * FragmentInitializationException 2005.
     */
    private String[] removeKeys(Authenticator.KeyInfo[] keyInfo) throws Exception {
        List<String> authedKeys = new ArrayList<>();
        for (Authenticator.KeyInfo ki : keyInfo) {
            String ks = ki.getKeyStoreType();
            SecureKeyStore keyStore = getKeyStore(ks);
            if (keyStore.hasKey(ki.getKey())) {
                authedKeys.add(ki.getKey());
            }
        }
        if (authedKeys.isEmpty()) {
            throw new FragmentInitializationException(2005, "No keys");
        }
        return authedKeys.toArray(new String[authedKeys.size()]);
    }

    /**
     * authenticatedKeys is cleared first, so any failure leaves it null. A
     * FragmentInitializationException keeps its own code, such as 2005. Any other throwable,
     * including the one from a null keys array, is mapped to 2001.
     */
    public void startAuthentication2(final Authenticator.KeyInfo[] keys, final Bundle extras, final Authenticator.AuthenticatorCallback callback) {

        this.arguments = extras;
        this.callback = callback;

        this.resultBundle = new Bundle();

        this.stopWatch.start();

        StorageUtils.removeBundle(getContext(), "extensions");

        this.authenticatedKeys = null;
        try {
            this.authenticatedKeys = removeKeys(keys);
        } catch (FragmentInitializationException fie) {
            this.finish(false, fie.getCode(), fie.getLocalizedMessage());

        } catch (Throwable e) {
            this.finish(false, 2001, e.getLocalizedMessage());
        }
    }

    /**
     * The key work runs on a new thread, so register returns the instance ID at once. The enrol
     * count is updated before the key pair is created, so a failed generation has still been
     * counted.
     */
    public void runSilentRegistration() {

        new Thread(new Runnable() {

            public void run() {
                try {
                    StorageUtils.getDefaultStorage(getContext()).updateEnrollCount(getID());
                    generateKeyPair();

                } catch (Exception e) {
                    finish(true, 2002, e.getLocalizedMessage());
                    // Without this return, the success finish below would also run after the error
                    // finish.
                    return;
                }

                finish(true, 0, null);
            }
        }).start();

    }

    /**
     * The "ui" extra, false by default, selects the superclass UI flow over the silent one.
     */
    public boolean getReenrollExtension(Bundle extras) {
        return BundleUtils.getBoolean(extras, "ui", false);
    }

    /**
     * The silent path returns the instance ID immediately; completion arrives later through the
     * callback, from finish on the worker thread.
     */
    @Override
    public String register(final String key, final Bundle extras, final Authenticator.AuthenticatorCallback callback) throws Exception {
        if (getReenrollExtension(extras)) {
            return super.register(key, extras, callback);
        } else {
            startRegistration2(key, extras, callback);
            runSilentRegistration();
            return getUniqueInstanceId();
        }
    }

    @Override
    public void cancel() {
        if (getReenrollExtension(arguments)) {
            super.cancel();
        }
    }
}
