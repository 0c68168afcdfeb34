/*
 * Runs a UAF deregistration request on a background task, deletes the stored keys that each
 * authenticator entry names, and reports to an AuthOperationListener. An entry with an empty AAID
 * deletes every key of the request's app ID. An entry whose AAID is in the authenticator registry
 * deletes all its keys for the app when keyID is empty, and otherwise only the matching key.
 * Entries with an unknown AAID are skipped. The first exception stops the loop, and keys deleted
 * before it stay deleted; each deletion goes through KeyDeregistrar.deleteKey.
 */
package com.qualevik.fido.client.sdk.dereg;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.AuthRequestContext;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorEventSource;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyRecord;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.util.TaskExecutor;

public class DeregistrationProcessor extends Deregistrator {

    /**
     * The processor's deregisterTask field points to this task while it runs; completion and
     * cancellation both clear it.
     */
    public class DeregisterTask extends TaskExecutor<Error> {

        private AuthRequestContext request;
        private AuthOperation.AuthOperationListener callback;

        public DeregisterTask(AuthRequestContext request, AuthOperation.AuthOperationListener callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onPostExecute(Error result) {
            deregisterTask = null;
            // Only code 0 counts as success. The result is never null here because doInBackground
            // starts from NO_ERROR and only swaps it for a caught error.
            if (result.getCode() == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(result);
            }
        }

        @Override
        public Error doInBackground() {
            // An entry list that yields no deletions, such as one with only unknown AAIDs, still
            // returns NO_ERROR.
            Error result = Error.NO_ERROR;
            try {
                for (DeregisterAuthenticator authenticator : request.deregisterRequest.authenticators) {
                    // A null aaid or keyID throws NullPointerException here, which the Throwable
                    // catch turns into UNEXPECTED_ERROR.
                    if (authenticator.aaid.equals("")) {
                        deleteAllKeysForAppId(request, authenticator);

                    } else if (AuthenticatorRegistry.getInstance().findRecord(
                            authenticator.aaid) != null) {
                        if (authenticator.keyID.equals("")) {
                            deleteKeysByAaid(request, authenticator);
                        } else {
                            deleteMatchingKey(request, authenticator);
                        }
                    }
                }
            } catch (UafProcessingException e) {
                AppLogger.error("Deregistration failed. Error: [" + e.getError() + "]");
                result = e.getError();
            } catch (Throwable e) {
                AppLogger.error("Exception thrown while performing deregistration");
                AppLogger.error(AppLogger.stackTraceOf(e));
                result = Error.UNEXPECTED_ERROR;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            deregisterTask = null;
        }
    }

    private DeregisterTask deregisterTask;

    @Override
    public void onAuthenticatorEvent(int event, String aaid, AuthenticatorEventSource.Callback callback) {
    }

    @Override
    public void deregister(AuthRequestContext request, AuthOperation.AuthOperationListener callback) {
        // Each call overwrites the field without checking for a running task, so an earlier task
        // keeps running but is no longer referenced.
        deregisterTask = new DeregisterTask(request, callback);
        deregisterTask.execute();
    }

    @Override
    public void cancelAuthenticationUI() {
    }

    // Entry with an empty AAID: delete every key mapped to the app ID
    private void deleteAllKeysForAppId(AuthRequestContext request, DeregisterAuthenticator authenticator) throws Exception {
        AppLogger.info("Attempt to delete all keys on all authenticators mapped to appID: " + request.appId);
        // Each key is deleted under its own AAID and key store type, so one entry can touch
        // several authenticators. COULD_DELETE lets KeyDeregistrar consult the enrollment-data
        // setting.
        for (KeyRecord key : SdkState.getInstance().getPrimaryDb().getKeysByAppId(request.appId)) {
            KeyDeregistrar.deleteKey(key.getAaid(), key.getKeyId(), key.getKeyStoreType(), DeleteDecision.COULD_DELETE);
        }
    }

    // Entry with an AAID and an empty keyID: delete every key of that AAID for the app ID
    private void deleteKeysByAaid(AuthRequestContext request, DeregisterAuthenticator authenticator) throws Exception {
        AppLogger.info("Attempt to delete all keys associated with AAID: " + authenticator.aaid + " and App ID: " + request.appId);
        // An AAID with no keys for this app returns an empty set and deletes nothing.
        for (KeyRecord key : SdkState.getInstance().getPrimaryDb().getKeysByAaidAndAppId(authenticator.aaid, request.appId)) {
            KeyDeregistrar.deleteKey(authenticator.aaid, key.getKeyId(), key.getKeyStoreType(), DeleteDecision.COULD_DELETE);
        }
    }

    // Entry with both an AAID and a keyID
    private void deleteMatchingKey(AuthRequestContext request, DeregisterAuthenticator authenticator) throws Exception {
        //Delete a specific key on an authenticator
        KeyRecord[] keys = SdkState.getInstance().getPrimaryDb().getKeysByAaidAndAppId(authenticator.aaid, request.appId);
        if (hasMatchingKeyId(authenticator, keys)) {
            // The looked-up set includes the key being deleted. Example: app keys k1 and k2 under
            // this AAID with keyID k1 give length 2, so KEEP spares enrollment data for k2; with
            // only k1 the length is 1 and the result is COULD_DELETE.
            DeleteDecision couldDeleteRegistration = keys.length > 1 ? DeleteDecision.KEEP : DeleteDecision.COULD_DELETE;
            // hasMatchingKeyId has already found keyID in keys, so getKeyType returns that
            // record's store type here rather than its fallback.
            KeyDeregistrar.deleteKey(authenticator.aaid, authenticator.keyID, getKeyType(keys, authenticator.keyID), couldDeleteRegistration);
        }
    }

    /**
     * An exact, case-sensitive string comparison against each record's stored key ID; an empty
     * array gives false.
     */
    private boolean hasMatchingKeyId(DeregisterAuthenticator authenticator, KeyRecord[] keys) {
        for (KeyRecord key : keys) {
            if (key.getKeyId().equals(authenticator.keyID)) {
                return true;
            }
        }
        return false;
    }

    public String getKeyType(KeyRecord[] keys, String keyId) {
        for (KeyRecord key : keys) {
            if (key.getKeyId().equals(keyId)) {
                return key.getKeyStoreType();
            }
        }
        // When no record matches, the type falls back to the software key store name, the same
        // default HardResetTask.createKeyStore uses for a null type.
        return "Software";
    }

}
