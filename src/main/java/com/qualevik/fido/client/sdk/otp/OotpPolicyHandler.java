/*
 * Extension handler that reads an OOTP policy string from the extension store and saves it
 * encrypted through OotpPolicyStorage, where OotpGenerator later loads it.
 */
package com.qualevik.fido.client.sdk.otp;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthContext;
import com.qualevik.fido.client.sdk.exts.ExtensionHandler;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fido.client.sdk.exts.ExtensionProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionSource;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.google.gson.Gson;

public class OotpPolicyHandler implements ExtensionHandler {

    private ExtensionSource storage;

    public OotpPolicyHandler() {
        // The store is fetched once, when the handler is constructed.
        storage = ExtensionManager2.getStore();
    }

    /*
     * Retrieve the Ootp Policy from the extensions and store it for later use
     */
    @Override
	public Bundle processExtension(AuthContext context) {
        // Placeholder so the error message still shows a value if reading the store throws.
        String policy = "undefined";
        String message = null;

        try {
            policy = storage.getString("com.qualevik.sdk.ootpPolicy", null);

            if (policy != null) {
                Gson gson = new Gson();
                // The result is not kept, but malformed JSON throws here, so an unparseable policy
                // is reported and never stored.
                MatchCriteria[][] acceptedCriteria = gson.fromJson(policy, MatchCriteria[][].class);

                OotpPolicyStorage.storePolicy(policy); // Throws

            }
        }
        catch (Exception e) {
            // Any failure, including encryption failure, is rethrown as
            // ExtensionProcessingException with the policy text included.
            message = "Failed to store OOTP policy: " + e.getMessage() + ". Policy: " + policy;
            AppLogger.error(message);
            AppLogger.error(AppLogger.getStackTraceString(e));
            throw new ExtensionProcessingException(message, e);
        }
        
        // A null return in every case, whether or not a policy was present.
        return null;
    }
}
