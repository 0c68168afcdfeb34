/*
 * Persists the OOTP policy JSON in SDK preferences under the key "ootpPolicy", encrypted with the
 * SDK secure storage and Base64-encoded.
 */
package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.util.Base64;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.SecureStorageFactory;

public class OotpPolicyStorage {

    /* Clear the policy that is currently stored. */
    public static void clearPolicy() {
        Context context = SdkState.getInstance().getContext();
        // Removes the stored entry; loadPolicy then returns null, which OotpGenerator reports as
        // NO_SUITABLE_AUTHENTICATOR.
        SDKPreferences.instance().remove(context, "ootpPolicy");
    }

    /* Store the policy using secure storage. */
    public static void storePolicy(String policy) throws Exception {

        // A null policy is ignored, which leaves any earlier stored policy in place.
        if (policy != null) {
            // Encrypt the policy.
            SecureStorage crypto = SecureStorageFactory.getStorageInstance(SdkState.getInstance().getContext());
            // Bytes use the platform default charset, and loadPolicy decodes with the same
            // default, so the round trip matches.
            byte[] encryptedBytes = crypto.encrypt(policy.getBytes()); // Throws

            // Store the encrypted data in shared preferences.
            Context context = SdkState.getInstance().getContext();
            SDKPreferences.instance().putString(context, "ootpPolicy", Base64.encodeToString(encryptedBytes, Base64.DEFAULT));
        }
    }

    /* Load the policy from secure storage */
    public static String loadPolicy() throws Exception {

        String policy = null;

        Context context = SdkState.getInstance().getContext();
        String storedPolicy = SDKPreferences.instance().getString(context, "ootpPolicy");
        // When nothing is stored, null is returned without touching secure storage.
        if (storedPolicy != null) {
            SecureStorage crypto = SecureStorageFactory.getStorageInstance(SdkState.getInstance().getContext());
            byte[] encryptedBytes = Base64.decode(storedPolicy, Base64.DEFAULT);
            policy = new String(crypto.decrypt(encryptedBytes));
        }

        return policy;
    }
}
