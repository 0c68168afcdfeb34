package com.qualevik.fido.client.ixuaf;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.state.Keys;

/**
 * Stand-in for the FIDO UAF client SDK's client object IXUAF (com.qualevik.fido.client.ixuaf), which
 * no served package gives. Its one authenticator is the device's fingerprint sensor (FINGERPRINT_AAID;
 * under Robolectric, its FingerprintManager shadow): without an enrolled fingerprint it offers none,
 * and registrations and authentications fail with NO_SUITABLE_AUTHENTICATOR. A headless registration
 * takes the server's request through the app's comm service, asks for the user's fingerprint
 * (ControllerAccessor), makes an EC P-256 key pair in the AndroidKeyStore and sends the public key
 * with the request's challenge signed by the new key; a headless authentication signs the server's
 * challenge with that key after a fingerprint. Messages are JSON: the server's {"challenge", ...};
 * the client's {"aaid", "keyId", "challenge", "signature"}, with "publicKey" (X.509, Base64) on
 * registration. The client's keys stay for the process, as the stand-in key store's do.
 */
public class IXUAF {
    static final String STATUS_INITIALISED = "initialised";

    public static final String FINGERPRINT_AAID = "D409#0102";
    static final String KEY_STORE = "AndroidKeyStore";

    private final Context context;
    private boolean initialised;
    private IXUAFCommService service;
    /** This device's registered keys, by key id. */
    private final java.util.Map<String, com.qualevik.fido.client.sdk.state.Key> keys = new java.util.LinkedHashMap<>();
    /** The step that waits for the user's fingerprint, run by the fingerprint capture. */
    private static Runnable pendingCapture;

    public IXUAF(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void initWithService(Bundle options, IXUAFCommService service, IXUAFInitialiseListener listener) {
        this.service = service;
        initialised = true;
        listener.onInitialiseComplete();
    }

    public boolean isInitialised() {
        return initialised;
    }

    /**
     * The operation the client runs now. No operation ever shows an authentication screen here,
     * so closing it has nothing to close.
     */
    public IUafCancellableClientOperation getCurrentFidoOperation() {
        return () -> {
        };
    }

    public Bundle getStatus() {
        Bundle status = new Bundle();
        status.putBoolean(STATUS_INITIALISED, initialised);
        return status;
    }

    /** The keys registered on this device for the application. */
    public Keys getKeys(String appId) {
        Keys result = new Keys();
        synchronized (keys) {
            for (com.qualevik.fido.client.sdk.state.Key key : keys.values()) {
                result.add(key);
            }
        }
        return result;
    }

    public DiscoveryData discover() {
        return new DiscoveryData(hasFingerprint()
                ? new Authenticator[]{new Authenticator(FINGERPRINT_AAID, "Fingerprint", "Device fingerprint sensor", "UAFV1TLV")}
                : new Authenticator[0]);
    }

    /** Whether the device has a fingerprint sensor with a finger enrolled. */
    boolean hasFingerprint() {
        android.hardware.fingerprint.FingerprintManager manager = context.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** Runs the step that waited for the user's fingerprint (ControllerAccessor's capture); false if none waits. */
    static synchronized boolean captured() {
        Runnable step = pendingCapture;
        pendingCapture = null;
        if (step != null) {
            step.run();
        }
        return step != null;
    }

    static synchronized void captureCancelled() {
        pendingCapture = null;
    }

    private static synchronized void awaitCapture(Runnable step) {
        pendingCapture = step;
    }

    private static com.google.gson.JsonObject message(ServerCommResult result) {
        return result == null || !result.isSuccessful() ? null
                : com.google.gson.JsonParser.parseString(result.getResponse()).getAsJsonObject();
    }

    private static String sign(java.security.PrivateKey key, String challenge) throws java.security.GeneralSecurityException {
        java.security.Signature signature = java.security.Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(challenge.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return android.util.Base64.encodeToString(signature.sign(), android.util.Base64.NO_WRAP);
    }

    public void registerWithUsername(String username, IXUAFRegisterEventListener listener) {
        listener.onRegistrationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void registerHeadlessWithUsername(String username, IXUAFRegisterHeadlessEventListener listener) {
        if (!hasFingerprint()) {
            listener.onRegistrationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
            return;
        }
        service.serviceRequestRegistrationWithUsername(username, request -> {
            com.google.gson.JsonObject registration = message(request);
            if (registration == null || !registration.has("challenge")) {
                listener.onRegistrationFailed(Error.PROTOCOL_ERROR);
                return;
            }
            awaitCapture(() -> register(username, registration.get("challenge").getAsString(), listener));
            listener.onReadyToAuthenticate(new AuthenticatorChoiceGroup(java.util.Collections.singletonList(FINGERPRINT_AAID)));
        });
    }

    private void register(String username, String challenge, IXUAFRegisterHeadlessEventListener listener) {
        String keyId = java.util.UUID.randomUUID().toString();
        com.google.gson.JsonObject response = new com.google.gson.JsonObject();
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC", KEY_STORE);
            generator.initialize(new android.security.keystore.KeyGenParameterSpec.Builder(keyId,
                    android.security.keystore.KeyProperties.PURPOSE_SIGN)
                    .setDigests(android.security.keystore.KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(true)
                    .build());
            java.security.KeyPair pair = generator.generateKeyPair();
            response.addProperty("aaid", FINGERPRINT_AAID);
            response.addProperty("keyId", keyId);
            response.addProperty("challenge", challenge);
            response.addProperty("publicKey", android.util.Base64.encodeToString(pair.getPublic().getEncoded(), android.util.Base64.NO_WRAP));
            response.addProperty("signature", sign(pair.getPrivate(), challenge));
        } catch (java.security.GeneralSecurityException e) {
            listener.onRegistrationFailed(Error.ENROL_FAILED);
            return;
        }
        service.serviceRegister(response.toString(), result -> {
            if (result == null || !result.isSuccessful()) {
                listener.onRegistrationFailed(Error.ENROL_FAILED);
                return;
            }
            synchronized (keys) {
                keys.put(keyId, new com.qualevik.fido.client.sdk.state.Key(keyId, FINGERPRINT_AAID, username, true));
            }
            listener.onRegistrationComplete();
        });
    }

    /** Removes the keys the server's request names (a JSON list of {"aaid", "keyId"}) from the client and the key store. */
    public void deregisterWithMessage(String deregistrationRequest, IXUAFDeregisterEventListener listener) {
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance(KEY_STORE);
            store.load(null);
            for (com.google.gson.JsonElement named : com.google.gson.JsonParser.parseString(deregistrationRequest).getAsJsonArray()) {
                String keyId = named.getAsJsonObject().get("keyId").getAsString();
                synchronized (keys) {
                    keys.remove(keyId);
                }
                store.deleteEntry(keyId);
            }
        } catch (java.security.GeneralSecurityException | java.io.IOException | RuntimeException e) {
            listener.onDeregistrationFailed(Error.PROTOCOL_ERROR.getCode(), Error.PROTOCOL_ERROR.getMessage());
            return;
        }
        listener.onDeregistrationComplete();
    }

    public void authenticate(String authenticationRequest, AuthenticationEventListener listener) {
        listener.onAuthenticationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void authenticateHeadless(String authenticationRequest, HeadlessAuthenticationEventListener listener) {
        com.qualevik.fido.client.sdk.state.Key key;
        synchronized (keys) {
            key = keys.isEmpty() ? null : keys.values().iterator().next();
        }
        if (key == null || !hasFingerprint()) {
            listener.onAuthenticationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
            return;
        }
        service.serviceRequestAuthenticationWithParams(null, request -> {
            com.google.gson.JsonObject challengeMessage = message(request);
            if (challengeMessage == null || !challengeMessage.has("challenge")) {
                listener.onAuthenticationFailed(Error.PROTOCOL_ERROR);
                return;
            }
            awaitCapture(() -> authenticate(key, challengeMessage.get("challenge").getAsString(), listener));
            listener.onReadyToAuthenticate(new AuthenticatorChoiceGroup(java.util.Collections.singletonList(FINGERPRINT_AAID)));
        });
    }

    private void authenticate(com.qualevik.fido.client.sdk.state.Key key, String challenge, HeadlessAuthenticationEventListener listener) {
        com.google.gson.JsonObject response = new com.google.gson.JsonObject();
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance(KEY_STORE);
            store.load(null);
            java.security.Key privateKey = store.getKey(key.getKeyId(), null);
            if (!(privateKey instanceof java.security.PrivateKey)) {
                listener.onAuthenticationFailed(Error.KEY_DISAPPEARED_PERMANENTLY);
                return;
            }
            response.addProperty("aaid", key.getAaid());
            response.addProperty("keyId", key.getKeyId());
            response.addProperty("challenge", challenge);
            response.addProperty("signature", sign((java.security.PrivateKey) privateKey, challenge));
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            listener.onAuthenticationFailed(Error.SIGNATURE_FAILURE);
            return;
        }
        service.serviceAuthenticate(key.getAccount(), response.toString(), null, result -> {
            if (result == null || !result.isSuccessful()) {
                listener.onAuthenticationFailed(Error.VERIFICATION_FAILED);
            } else {
                listener.onAuthenticationComplete();
            }
        });
    }

    /** No authenticator choice is ever pending, so a choice has nothing to answer. */
    public void submitUserSelectedAuth(Authenticator[] authenticators) {
    }

    public void submitUserSelectedAccount(AccountInfo accountInfo) {
    }
}
