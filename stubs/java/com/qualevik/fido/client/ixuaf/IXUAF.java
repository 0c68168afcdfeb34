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
 * no served package gives. Its one authenticator is the device's fingerprint sensor (FINGERPRINT_AAID),
 * through the SDK's device authenticators (com.qualevik.sdk.device.authenticator; on Android 9 on the
 * biometric prompt, under Robolectric its shadow): without an enrolled fingerprint it offers none,
 * and registrations and authentications fail with NO_SUITABLE_AUTHENTICATOR. A headless registration
 * takes the server's request through the app's comm service, asks for the user's fingerprint
 * (ControllerAccessor), makes an EC P-256 key pair in the AndroidKeyStore and sends the public key
 * with the request's challenge signed by the new key; a headless authentication signs the server's
 * challenge with that key after a fingerprint. Messages are JSON: the server's {"challenge", ...};
 * the client's {"aaid", "keyId", "challenge", "signature"}, with "publicKey" (X.509, Base64) on
 * registration. The client's keys are kept in the SDK's key database (KeyDatabase), their private
 * parts in the key store. Its start runs the SDK's licence check first (AuthenticatorAccessCheck, the
 * licence server's stand-in, which always refuses), so the client is never initialised and the app
 * calls none of the registration and authentication below.
 */
public class IXUAF {
    static final String STATUS_INITIALISED = "initialised";

    public static final String FINGERPRINT_AAID = "D409#0102";
    static final String KEY_STORE = "AndroidKeyStore";

    private final Context context;
    private boolean initialised;
    private IXUAFCommService service;
    /** This device's registered keys: the SDK's key database. */
    private final com.qualevik.fido.client.sdk.db.KeyRepository keys;
    /** The step that waits for the user's fingerprint, run by the fingerprint capture. */
    private static Runnable pendingCapture;

    public IXUAF(Context context) {
        this.context = context;
        this.keys = new com.qualevik.fido.client.sdk.db.KeyDatabase(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Starts the client as the SDK's start (UafInitialiser) does: first its licence check
     * (AuthenticatorAccessCheck), whose refusal is reported to the listener on the main thread with
     * AUTHENTICATOR_ACCESS_DENIED, as UafInitialiser.onUafInitialiseFailed does, and leaves the client
     * not initialised.
     */
    public void initWithService(Bundle options, IXUAFCommService service, IXUAFInitialiseListener listener) {
        this.service = service;
        com.qualevik.fido.client.sdk.init.AuthenticatorAccessCheck check =
                new com.qualevik.fido.client.sdk.init.AuthenticatorAccessCheck(context, null);
        if (check.getResult().getCode() != Error.NO_ERROR.getCode()) {
            onMainThread(() -> listener.onInitialiseFailed(Error.AUTHENTICATOR_ACCESS_DENIED.getCode(), ""));
            return;
        }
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
        for (com.qualevik.fido.client.sdk.db.KeyRecord key : keys.findAllKeys()) {
            result.add(new com.qualevik.fido.client.sdk.state.Key(key.getKeyId(), key.getAaid(), key.getUsername(), true));
        }
        return result;
    }

    public DiscoveryData discover() {
        return new DiscoveryData(hasFingerprint()
                ? new Authenticator[]{new Authenticator(FINGERPRINT_AAID, "Fingerprint", "Device fingerprint sensor", "UAFV1TLV")}
                : new Authenticator[0]);
    }

    /** Whether the device has a fingerprint or biometric sensor with a finger enrolled (the SDK's device authenticator). */
    boolean hasFingerprint() {
        com.qualevik.sdk.device.authenticator.Authenticator device = deviceAuthenticator(context, null);
        return device != null && device.isHardwareSupported() && device.hasEnrolled();
    }

    /** The SDK's device authenticator for the platform (AuthenticatorFactory2), its prompt shown over host. */
    static com.qualevik.sdk.device.authenticator.Authenticator deviceAuthenticator(Context context, androidx.lifecycle.LifecycleOwner host) {
        return com.qualevik.sdk.device.authenticator.AuthenticatorFactory2.create(context, host);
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

    /**
     * Runs an event for the app on the main thread, as the SDK's operations deliver theirs (the app's comm
     * service answers on a background thread; the authenticator's prompt is shown from the main thread).
     */
    private static void onMainThread(Runnable event) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            event.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(event);
        }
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
            onMainThread(() -> listener.onReadyToAuthenticate(new AuthenticatorChoiceGroup(java.util.Collections.singletonList(FINGERPRINT_AAID))));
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
            com.qualevik.fido.client.sdk.db.KeyRecord key = new com.qualevik.fido.client.sdk.db.KeyRecord();
            key.setKeyId(keyId);
            key.setAaid(FINGERPRINT_AAID);
            key.setAppId("");
            key.setUsername(username);
            key.setCreatedDtm(new java.util.Date());
            key.setKeyStoreType(KEY_STORE);
            if (!keys.saveKey(key)) {
                listener.onRegistrationFailed(Error.ENROL_FAILED);
                return;
            }
            listener.onRegistrationComplete();
        });
    }

    /**
     * Removes the keys the server's request names (a JSON list of {"aaid", "keyId"}) from the client's key
     * database and the key store, on the main thread; the SDK's deregistration dispatcher tells the listener
     * how it went.
     */
    public void deregisterWithMessage(String deregistrationRequest, IXUAFDeregisterEventListener listener) {
        onMainThread(() -> deregister(deregistrationRequest, listener));
    }

    private void deregister(String deregistrationRequest, IXUAFDeregisterEventListener listener) {
        com.qualevik.fido.client.sdk.dereg.DeregistrationDispatcher dispatcher = com.qualevik.fido.client.sdk.dereg.DeregistrationDispatcher.getInstance();
        dispatcher.setCallback(new com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback() {
            @Override
            public void onUafDeregistrationComplete() {
                listener.onDeregistrationComplete();
            }

            @Override
            public void onUafDeregistrationFailed(int errorCode, String errorMessage) {
                listener.onDeregistrationFailed(errorCode, errorMessage);
            }
        });
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance(KEY_STORE);
            store.load(null);
            for (com.google.gson.JsonElement named : com.google.gson.JsonParser.parseString(deregistrationRequest).getAsJsonArray()) {
                String keyId = named.getAsJsonObject().get("keyId").getAsString();
                keys.deleteKey(named.getAsJsonObject().get("aaid").getAsString(), keyId);
                store.deleteEntry(keyId);
            }
        } catch (java.security.GeneralSecurityException | java.io.IOException | RuntimeException e) {
            dispatcher.postError(Error.PROTOCOL_ERROR);
            return;
        }
        dispatcher.postComplete();
    }

    public void authenticate(String authenticationRequest, AuthenticationEventListener listener) {
        listener.onAuthenticationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
    }

    public void authenticateHeadless(String authenticationRequest, HeadlessAuthenticationEventListener listener) {
        com.qualevik.fido.client.sdk.db.KeyRecord[] registered = keys.findAllKeys();
        com.qualevik.fido.client.sdk.db.KeyRecord key = registered.length == 0 ? null : registered[0];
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
            onMainThread(() -> listener.onReadyToAuthenticate(new AuthenticatorChoiceGroup(java.util.Collections.singletonList(FINGERPRINT_AAID))));
        });
    }

    private void authenticate(com.qualevik.fido.client.sdk.db.KeyRecord key, String challenge, HeadlessAuthenticationEventListener listener) {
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
        service.serviceAuthenticate(key.getUsername(), response.toString(), null, result -> {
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
