/*
 * Drives an SDK reset as a chain of background tasks that share this manager's fields. ResetTask
 * clears ADoS storage, four SDK preferences, the authenticator store and the OOTP policy. For a
 * scoped (soft) reset it also gathers the app's keys into a deregistration message in
 * deregisterResult and their local authenticators in authenticators. On success, that message goes
 * through a UafDeregistrationOperation, followed by UnlockTask when any authenticators were
 * collected. A hard reset instead continues to HardResetTask, which wipes key store entries, key
 * and counter tables, authenticator data and crypto data. resetInProgress blocks overlapping
 * resets, and every path clears it before the caller's callback fires.
 */
package com.qualevik.fido.client.sdk.dereg;

import androidx.annotation.NonNull;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorRecord;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorStore;
import com.qualevik.fido.client.sdk.authMan.InternalAuthenticator;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyRecord;
import com.qualevik.fido.client.sdk.db.KeyRepository;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.otp.OotpPolicyStorage;
import com.qualevik.fido.client.sdk.otp.OotpTimeIntervalStorage;
import com.qualevik.fido.client.sdk.ados.AdosStorage;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.AuthenticatorFactory;
import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ResetManager implements ResetHandler {

    public class ResetTask extends TaskExecutor<Error> {
        private final String facetId;
        private final String keyId;
        private final IUafDeregistrationCallback callback;
        private boolean hardReset;

        public ResetTask(String facetId, String keyId, boolean hardReset, IUafDeregistrationCallback callback) {
            // A null or empty facet ID is resolved from the app context, which is how the
            // one-argument reset gets a facet.
            if (facetId == null || facetId.length() == 0) {
                this.facetId = UafMessageUtils.getFacetId(SdkState.getInstance().getContext());
            } else {
                this.facetId = facetId;
            }
            this.keyId = keyId;
            this.hardReset = hardReset;
            this.callback = callback;
        }

        @Override
        public void onPostExecute(Error result) {
            // A non-null result means doInBackground caught an exception. A hard reset goes on to
            // HardResetTask anyway, while a soft reset ends with the failure.
            if (result != null) {
                if (hardReset) {
                    //if a hard reset fails we still want to continue with the process
                    AppLogger.warn("Hard Reset clear SDK parameters error: " + result + ". Continue anyway.");
                    new HardResetTask(callback).execute();
                } else {
                    resetInProgress = false;
                    callback.onUafDeregistrationFailed(result.getCode(), result.getMessage());
                }
            } else {
                // deregisterResult is non-null only when collectDeregistrations found at least one
                // key.
                if (deregisterResult != null) {
                    UafDeregistrationOperation deregistrationOperation = new UafDeregistrationOperation();
                    deregistrationOperation.deregister(deregisterResult,
                            new IUafDeregistrationCallback() {

                                @Override public void onUafDeregistrationComplete() {
                                    // authenticators stays null when none of the keys' AAIDs
                                    // mapped to a registered local authenticator, so no unlock
                                    // stage is needed.
                                    if (authenticators == null) {
                                        resetInProgress = false;
                                        AppLogger.info("Reset completed successfully");
                                        callback.onUafDeregistrationComplete();
                                    } else {
                                        //There might be some standard authenticators that need to be unlocked
                                        new UnlockTask(callback).execute();
                                    }
                                }

                                @Override public void onUafDeregistrationFailed(int errorCode, String errorMessage) {
                                    resetInProgress = false;
                                    AppLogger.info("Reset failed");
                                    callback.onUafDeregistrationFailed(errorCode, errorMessage);
                                }
                            });
                } else {
                    // A hard reset always lands here on success, because startReset nulled
                    // deregisterResult and doInBackground skips collection for hard resets.
                    if (hardReset) {
                        //nothing to deregister but hard reset was asked for so do that
                        new HardResetTask(callback).execute();
                    } else {
                        //just return
                        resetInProgress = false;
                        callback.onUafDeregistrationComplete();
                    }
                }
            }
        }

        public void clearSdkPreferences() {
            //Clear SDK parameters saved in shared preferences
            SDKPreferences.instance().remove(SdkState.getInstance().getContext(), "com.qualevik.sdk.friendlyName");
            SDKPreferences.instance().remove(SdkState.getInstance().getContext(), "com.qualevik.sdk.deleteEnrollmentData");
            SDKPreferences.instance().remove(SdkState.getInstance().getContext(), "com.qualevik.sdk.location.updateTime");
            SDKPreferences.instance().remove(SdkState.getInstance().getContext(), "com.qualevik.sdk.supportNativeAuthenticators");
        }

        @Override
        public Error doInBackground() {
            Error result = null;
            AppLogger.info("Process reset");
            try {
                // Any exception skips the remaining clears and the key collection. Local storage
                // is cleared before collection, but the key database it reads is untouched here.
                AdosStorage.clear();
                clearSdkPreferences();
                AuthenticatorStore.clear();
                OotpPolicyStorage.clearPolicy();
                // Hard resets skip collection because HardResetTask removes every key directly.
                if (!hardReset) {
                    collectDeregistrations(facetId, keyId, hardReset);
                }
            } catch (UafProcessingException e) {
                AppLogger.error("Get dereg request failed. Error: [" + e.getError() + "]");
                result = e.getError();
            } catch (Exception e) {
                AppLogger.error("Exception thrown during get dereg request");
                AppLogger.error(AppLogger.stackTraceOf(e));
                result = Error.UNEXPECTED_ERROR;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            // Cancellation ends the reset and reports UNEXPECTED_ERROR's code with its own
            // message.
            resetInProgress = false;
            AppLogger.error("Unexpected cancellation of ResetTask");
            callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(), "Unexpected reset cancellation");
        }
    }

    /**
     * Final stage of a hard reset, reached from ResetTask whether that task succeeded or failed.
     */
    public class HardResetTask extends TaskExecutor<Error> {
        private final IUafDeregistrationCallback callback;

        public HardResetTask(IUafDeregistrationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPostExecute(Error result) {
            resetInProgress = false;
            if (result != null) {
                AppLogger.info("Hard Reset failed: " + result);
                callback.onUafDeregistrationFailed(result.getCode(), result.getMessage());
            } else {
                AppLogger.info("Hard Reset completed successfully");
                callback.onUafDeregistrationComplete();
            }
        }

        /**
         * Builds an EC key store pinned to the stored type by useSpecifiedKeyStore. For example, a
         * record with a null type is opened as the software store.
         */
        public SecureKeyStore createKeyStore(String keyStoreType) throws SecurityFactoryException {
            if (keyStoreType == null) {
                // Fall back to the software key store when no type is stored
                keyStoreType = "Software";
            }
            Bundle parameters = new Bundle();
            parameters.putString("key.property.algorithm", "EC");
            parameters.putString("keyStoreOrder", keyStoreType);
            parameters.putBoolean("useSpecifiedKeyStore", true);
            return SecureStorageFactory
                            .getKeyStoreInstance(SdkState.getInstance().getContext(), parameters);
        }

        @Override
        public Error doInBackground() {
            Error result = null;
            AppLogger.info("Process hard reset");
            try {
                // First clear the OOTP time interval
                OotpTimeIntervalStorage.clearTimeInterval();
                KeyRepository keyRepository = SdkState.getInstance().getPrimaryDb();
                for (KeyRecord key : keyRepository.getAllKeys()) {
                    // Decoding happens outside the inner try, so a key ID that fails to decode
                    // aborts the whole loop into the outer catch. That skips the table clears and
                    // yields UNEXPECTED_ERROR.
                    final String keyId = UafMessageUtils.uafDecodeKeyId(key.getKeyId());
                    try {
                        AppLogger.info("Remove key with ID: " + key.getKeyId() + ", AAID: "
                                + key.getAaid());
                        final SecureKeyStore secureKeyStore = createKeyStore(key.getKeyStoreType());
                        // Per-key removal failures are only logged, so one bad entry does not stop
                        // the rest.
                        secureKeyStore.removeKey(keyId);
                    } catch (Exception e) {
                        AppLogger.warn("Failed to remove key: " + keyId + " Error: " + e.getMessage());
                    }
                }
                AppLogger.info("Clear keys table");
                // Tables are cleared only after the loop, because the loop reads each record's key
                // ID and store type.
                keyRepository.clearKeys();
                AppLogger.info("Clear counters table");
                SdkState.getInstance().getSecondaryDb().clearCounters();
                AppLogger.info("Remove authenticator data");
                AuthenticatorFactory.resetSupportedAuthenticators(SdkState.getInstance().getContext());
            } catch (Exception e) {
                AppLogger.error("Exception thrown while performing hard reset");
                AppLogger.error(AppLogger.stackTraceOf(e));
                result = Error.UNEXPECTED_ERROR;
            } finally {
                // The crypto reset runs even when an earlier step failed. Its own failure is only
                // logged and does not change the result.
                try {
                    AppLogger.info("Remove crypto data");
                    CryptoSdk.getInstance().reset(SdkState.getInstance().getContext());
                } catch (Exception e) {
                    AppLogger.warn("Failed to remove crypto data: " + e.getMessage());
                }
            }
            return result;
        }

        @Override
        public void onCancelled() {
            resetInProgress = false;
            AppLogger.error("Unexpected cancellation of HardResetTask");
            callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(), "Unexpected reset cancellation");
        }
    }

    /**
     * Last stage of a soft reset, run after a successful deregistration when local authenticators
     * were collected.
     */
    public class UnlockTask extends TaskExecutor<Error> {
        private final IUafDeregistrationCallback callback;

        public UnlockTask(IUafDeregistrationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPostExecute(Error result) {
            resetInProgress = false;
            if (result != null) {
                callback.onUafDeregistrationFailed(result.getCode(), result.getMessage());
            } else {
                AppLogger.info("Reset completed successfully");
                callback.onUafDeregistrationComplete();
            }
        }

        @Override
        public Error doInBackground() {
            Error result = null;
            AppLogger.info("Process unlock");
            try {
                unlockStandardAuthenticators();
            } catch (Exception e) {
                AppLogger.error("Exception thrown while unlocking authenticators");
                AppLogger.error(AppLogger.stackTraceOf(e));
                result = Error.UNEXPECTED_ERROR;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            resetInProgress = false;
            AppLogger.error("Unexpected cancellation of UnlockTask");
            callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(), "Unexpected reset cancellation");
        }
    }

    /**
     * deregisterResult holds the deregistration message built by collectDeregistrations, or null
     * when no keys matched. authenticators holds the collected local authenticators, or null when
     * none matched. Both are reset by startReset.
     */
    private String deregisterResult;
    private List<Authenticator> authenticators;
    private boolean resetInProgress = false;

    @Override
    public void reset(@NonNull IUafDeregistrationCallback callback) {
        // The one-argument form is a hard reset with no facet or key, so ResetTask resolves the
        // facet from the context.
        startReset(null, null, true, callback);
    }

    @Override
    public void reset(String facetId, String keyId, @NonNull IUafDeregistrationCallback callback) {
        startReset(facetId, keyId, false, callback);
    }

    /**
     * Only AAIDs that are local and have a registry record are added, and the list is created
     * lazily so it stays null when none qualify. There is no duplicate check, so two keys under
     * one AAID add that authenticator twice, and it is unlocked twice.
     */
    public void addAuthenticator(String aaid) {
        if (AuthenticatorRegistry.getInstance().isLocalAuthenticator(aaid)) {
            AuthenticatorRecord record = AuthenticatorRegistry.getInstance().findRecord(aaid);
            if (record != null) {
                InternalAuthenticator internalAuthenticator = (InternalAuthenticator)record.getAuthenticator();
                if (authenticators == null) {
                    authenticators = new ArrayList<>();
                }
                authenticators.add(internalAuthenticator.getAuthenticator());
            }
        }
    }

    public void collectDeregistrations(String facetId, String keyId, boolean hardReset) {
        List<DeregisterAuthenticator> deregisterAuthenticators = new ArrayList<>();
        KeyRecord[] keys;
        KeyRepository keyRepository = SdkState.getInstance().getPrimaryDb();
        // This branch deregisters every key on the device and collects no authenticators.
        // ResetTask never reaches it, because it calls this method only for soft resets.
        if (hardReset) {
            //Get all the keys on the device
            keys = keyRepository.getAllKeys();
            for (KeyRecord key : keys) {
                DeregistrationListBuilder.addToList(deregisterAuthenticators, key.getAaid(), key.getKeyId());
            }
        } else {
            // A null or empty keyId widens a soft reset to all keys of the facet.
            if (keyId == null || keyId.isEmpty()) {
                //Get all the keys for the app on the device
                keys = keyRepository.getKeysByAppId(facetId);
                for (KeyRecord key : keys) {
                    DeregistrationListBuilder.addToList(deregisterAuthenticators, key.getAaid(), key.getKeyId());
                    addAuthenticator(key.getAaid());
                }
            } else {
                //Get the key that matches the keyID for the app on the device
                keys = keyRepository.getKeysByAppIdAndKeyId(facetId, keyId);
                for (KeyRecord key : keys) {
                    DeregistrationListBuilder.addToList(deregisterAuthenticators, key.getAaid(), key.getKeyId());
                    addAuthenticator(key.getAaid());
                }
            }
        }
        // An empty list maps to null, which ResetTask treats as nothing to deregister.
        deregisterResult = deregisterAuthenticators.size() == 0 ? null : DeregistrationListBuilder.buildResult(deregisterAuthenticators, facetId);
    }

    public void startReset(String facetId, final String keyId, final boolean hardReset, @NonNull final IUafDeregistrationCallback callback) {
        // Without initialisation the callback fails at once, on the caller's thread.
        if (!SdkState.getInstance().isInitialised()) {
            callback.onUafDeregistrationFailed(Error.SDK_NOT_INITIALISED.getCode(), Error.SDK_NOT_INITIALISED.getMessage());
            return;
        }
        try {
            // A call made while a reset runs returns without ever invoking its callback. Clearing
            // both fields stops results from a previous reset from leaking into this one.
            if (!resetInProgress) {
                resetInProgress = true;
                deregisterResult = null;
                authenticators = null;
                new ResetTask(facetId, keyId, hardReset, callback).execute();
            }
        } catch (UafProcessingException e) {
            resetInProgress = false;
            AppLogger.error("Deregistration failed. Error: [" + e.getError() + "]");
            callback.onUafDeregistrationFailed(e.getError().getCode(), e.getError().getMessage());
        } catch (Exception e) {
            resetInProgress = false;
            AppLogger.error("Exception thrown during deregistration");
            AppLogger.error(AppLogger.stackTraceOf(e));
            callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(), e.getLocalizedMessage());
        }
    }

    public void unlockStandardAuthenticators() throws Exception {
        if (authenticators != null) {
            // Each STANDARD authenticator is unlocked with a fresh SecureRandom long written as a
            // decimal string, so a draw of -42 gives "-42". Other types are left alone, and a null
            // list does nothing.
            Random rand = new SecureRandom();
            for (Authenticator authenticator : authenticators) {
                if (authenticator.getType() == Authenticator.Type.STANDARD) {
                    authenticator.unlock(new Long(rand.nextLong()).toString());
                }
            }
        }
    }

}
