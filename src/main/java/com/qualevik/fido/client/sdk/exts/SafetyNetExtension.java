/*
 * Supplies a SafetyNet attestation result as the "fido.uaf.safetynet" extension when that key is
 * present in the config store and not disabled. attest2 first checks prerequisites and reports a
 * short status code if they are missing. requestAttestation reuses a cached JWS when the challenge
 * repeats; otherwise it calls the SafetyNet client with a nonce built from the SHA-256 of the
 * final challenge. Each path ends in a single callback.onResult call, made either synchronously or
 * from a task listener. The cache lives in static fields shared by all instances.
 */
package com.qualevik.fido.client.sdk.exts;

import javax.annotation.Nonnull;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthContext;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SafetyNetExtension implements AttestationHandler {
    /**
     * Shared by all instances. After one successful attestation, a later request with the same
     * challenge reuses this JWS without calling the service.
     */
    private static String cachedJws;
    /**
     * Written only in the success listener, together with cachedJws.
     */
    private static String cachedChallenge;
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    ExtensionSource config = ExtensionManager2.getStore();

    private void requestAttestation(AuthContext context, final ResponseCallback callback) {
        final Bundle result = new Bundle();
        final String challenge = context.finalChallenge;
        // A null challenge never counts as a cache hit, even though cachedChallenge may itself be
        // null.
        String jws = (challenge != null && challenge.equals(cachedChallenge)) ? cachedJws : null;
        if (jws != null) {
            result.putString("fido.uaf.safetynet", jws);
        } else {
            try {
                byte[] base64UrlEncodedNonceSafetyNet = buildNonceJson(context.finalChallenge);
                SafetyNetClient safetyNetClient = SafetyNet.getClient(SdkState.getInstance().getContext());
                // The value from getServerUrl() is passed as the attest API-key argument. The
                // nonce is the UTF-8-less default-charset JSON bytes of SafetyNetNonce.
                safetyNetClient.attest(base64UrlEncodedNonceSafetyNet, SdkState.getInstance().getServerUrl()).addOnSuccessListener(new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                    @Override // com.google.android.gms.tasks.OnSuccessListener
                    public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
                        cachedChallenge = challenge;
                        SafetyNetExtension.cacheJws(attestationResponse.getJwsResult());
                        result.putString("fido.uaf.safetynet", attestationResponse.getJwsResult());
                        callback.onResult(result);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override // com.google.android.gms.tasks.OnFailureListener
                    public void onFailure(@Nonnull Exception e) {
                        // On service failure the result carries the marker "a" instead of a JWS.
                        result.putString("fido.uaf.safetynet", "a");
                        callback.onResult(result);
                    }
                });
                // Returning here skips the synchronous onResult below; one of the two listeners
                // delivers the result later.
                return;
            } catch (Exception e) {
                // A synchronous failure, including the RuntimeException from SafetyNetNonce, falls
                // through to the onResult below with the marker "e".
                result.putString("fido.uaf.safetynet", "e");
            }
        }
        callback.onResult(result);
    }

    private byte[] buildNonceJson(String buffer) {
        return this.gson.toJson(new SafetyNetNonce(buffer)).getBytes();
    }

    /**
     * Serialised by Gson into {"hashAlgorithm":"S256","challenge":...}, where challenge is the
     * padded Base64URL SHA-256 of the nonce string.
     */
    public class SafetyNetNonce {
        private String hashAlgorithm = "S256";
        private String challenge;

        public SafetyNetNonce(String nonce) {
            byte[] base64UrlEncodedHash;
            try {
                byte[] challengeHash = CryptoUtils.hashSha256((short) 1, nonce.getBytes());
                base64UrlEncodedHash = challengeHash;
            } catch (Exception e) {
                AppLogger.error("Failed to generate final challenge hash for SafetyNet nonce.");
                throw new RuntimeException("Failed to generated final challenge hash for SafetyNet nonce.", e);
            }
            this.challenge = UafMessageUtils.encodeBase64URLSafeStringWithPadding(base64UrlEncodedHash);
        }
    }

    public static String cacheJws(String jws) {
        cachedJws = jws;
        return jws;
    }

    @Override // com.qualevik.fido.client.sdk.exts.AttestationHandler
    public void attest2(AuthContext context, ResponseCallback callback) {
        // Without the config key, or with it disabled, the callback receives null, meaning this
        // handler adds nothing.
        if (this.config.getValue("fido.uaf.safetynet", null) != null && !this.config.isDisabled("fido.uaf.safetynet")) {
            // A missing server URL and unavailable Play services both report the marker "p"
            // without calling SafetyNet.
            if (SdkState.getInstance().getServerUrl() == null) {
                AppLogger.debug("Google API key not available.");
                Bundle result = new Bundle();
                result.putString("fido.uaf.safetynet", "p");
                callback.onResult(result);
                return;
            }
            int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(SdkState.getInstance().getContext());
            // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when Play
            // services are usable.
            if (code != 0) {
                AppLogger.debug("Google API not available. Result of isGooglePlayServicesAvailable: " + code);
                Bundle result2 = new Bundle();
                result2.putString("fido.uaf.safetynet", "p");
                callback.onResult(result2);
                return;
            }
            requestAttestation(context, callback);
            return;
        }
        callback.onResult((Bundle) null);
    }
}
