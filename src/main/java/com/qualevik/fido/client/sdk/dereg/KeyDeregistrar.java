/*
 * Deletes one registered key. For Embedded or ADoS authenticators it first asks the internal
 * authenticator to deregister the decoded key ID, optionally removing enrollment data, then it
 * removes the key record from the primary database. Any exception is logged with its stack trace
 * and rethrown, so callers stop processing.
 */
package com.qualevik.fido.client.sdk.dereg;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorInfo;
import com.qualevik.fido.client.sdk.authMan.InternalAuthenticator;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

public class KeyDeregistrar {

    public static void deleteKey(String aaid, String keyId, String keystoreType, DeleteDecision couldDeleteRegistration) throws Exception {
        AppLogger.info("Attempt to delete key with AAID: " + aaid + " and keyID: " + keyId);
        try {
            AuthenticatorInfo.AuthenticatorType type = AuthenticatorRegistry.getInstance().getType(aaid);
            // Other authenticator types skip the authenticator call, and only the database record
            // is removed.
            if ((type == AuthenticatorInfo.AuthenticatorType.Embedded) || type == AuthenticatorInfo.AuthenticatorType.ADoS) {
                InternalAuthenticator localAuthenticator = (InternalAuthenticator)AuthenticatorRegistry.getInstance().getAuthenticatorData(aaid);
                // Stored key IDs are UAF-encoded, while the authenticator is given the decoded
                // form.
                String authenticatorKeyId = UafMessageUtils.uafDecodeKeyId(keyId);
                AppLogger.info("Deregister with internal authenticator. Authenticator keyId: " + authenticatorKeyId);
                boolean removeData = false;
                // Enrollment data is only considered for removal when the caller allows it. The
                // extension value defaults to "true", and Boolean.parseBoolean turns anything
                // other than a case-insensitive "true" into false.
                if (couldDeleteRegistration == DeleteDecision.COULD_DELETE) {
                    String returnValue = ExtensionManager2.getStore().getValue("com.qualevik.sdk.deleteEnrollmentData", "true");
                    AppLogger.info("Delete enrolment data extension value: " + returnValue);
                    removeData = Boolean.parseBoolean(returnValue);
                }
                // If this call throws, the database record below is not deleted, because the catch
                // rethrows.
                localAuthenticator.getAuthenticator().deregister(authenticatorKeyId, keystoreType, removeData);
            }
            //Always remove the key record
            SdkState.getInstance().getPrimaryDb().deleteKey(aaid, keyId);
        } catch (Exception e) {
            AppLogger.error("Failed to delete key with AAID: " + aaid + " and keyID: " + keyId);
            AppLogger.error(AppLogger.stackTraceOf(e));
            throw e;
        }
    }

}
