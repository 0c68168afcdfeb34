package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualevik.fido.client.sdk.authMan.RegistrationContext;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyRecord;
import com.qualevik.fido.client.sdk.db.KeyRepository;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.policy.AuthenticatorFilterResult;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.device.authenticator.AuthenticatorCallback;
import com.qualevik.sdk.device.authenticator.AuthenticatorFactory2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorRegistration (com.qualevik.fido.client.sdk.reg), which
 * no served package gives: the registration by the first authenticator that the policy left. The SDK's
 * device authenticator (AuthenticatorFactory2) asks for the user's finger; once it is recognised, a new
 * EC P-256 key pair is made in the AndroidKeyStore, kept in the SDK's key database (SdkState's primary
 * database) and the UAF registration response is made:
 * [{"header", "fcParams", "assertions": [{"assertionScheme", "assertion"}]}], the assertion here being
 * base64url JSON {"aaid", "keyId", "publicKey" (X.509, Base64), "signature" (of the final challenge)}
 * in place of the authenticator's TLV.
 */
public class AuthenticatorRegistration {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final int ERROR_LOCKOUT = 7;
    private static final int ERROR_LOCKOUT_PERMANENT = 9;

    private com.qualevik.sdk.device.authenticator.Authenticator device;

    public void start(RegistrationContext state, AuthenticatorFilterResult filterResult, AuthenticatorRegistrationCallback callback) {
        Context context = SdkState.getInstance().getContext();
        device = AuthenticatorFactory2.create(context, context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        if (device == null || !device.isHardwareSupported() || !device.hasEnrolled()) {
            callback.onUafRegistrationFailed(Error.NO_SUITABLE_AUTHENTICATOR);
            return;
        }
        Authenticator authenticator = filterResult.getAuthenticators()[0];
        device.authenticate(null, state.extras == null ? new Bundle() : state.extras, new AuthenticatorCallback() {
            @Override
            public void onSucceeded() {
                register(state, authenticator, callback);
            }

            @Override
            public void onFailed(boolean lockout) {
                Bundle reason = new Bundle();
                reason.putBoolean("lockout", lockout);
                callback.onAuthenticationAttemptFailed(null, reason);
            }

            @Override
            public void onError(int errorCode, CharSequence message) {
                callback.onUafRegistrationFailed(errorCode == ERROR_LOCKOUT || errorCode == ERROR_LOCKOUT_PERMANENT
                        ? Error.USER_LOCKOUT : Error.USER_CANCELLED);
            }
        });
    }

    private void register(RegistrationContext state, Authenticator authenticator, AuthenticatorRegistrationCallback callback) {
        RegistrationRequest request = state.getRequest();
        String keyId = UUID.randomUUID().toString();
        JsonObject assertion = new JsonObject();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(keyId, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(true)
                    .build());
            KeyPair pair = generator.generateKeyPair();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(pair.getPrivate());
            signature.update(state.finalChallenge.getBytes(StandardCharsets.UTF_8));
            assertion.addProperty("aaid", authenticator.getAaid());
            assertion.addProperty("keyId", keyId);
            assertion.addProperty("publicKey", android.util.Base64.encodeToString(pair.getPublic().getEncoded(), android.util.Base64.NO_WRAP));
            assertion.addProperty("signature", android.util.Base64.encodeToString(signature.sign(), android.util.Base64.NO_WRAP));
        } catch (GeneralSecurityException | RuntimeException e) {
            callback.onUafRegistrationFailed(Error.ENROL_FAILED);
            return;
        }
        KeyRepository keys = SdkState.getInstance().getPrimaryDb();
        KeyRecord key = new KeyRecord();
        key.setKeyId(keyId);
        key.setAaid(authenticator.getAaid());
        key.setAppId(state.appId);
        key.setUsername(request.username);
        key.setCreatedDtm(new Date());
        key.setKeyStoreType(KEY_STORE);
        if (keys == null || !keys.saveKey(key)) {
            callback.onUafRegistrationFailed(Error.ENROL_FAILED);
            return;
        }
        Gson gson = new Gson();
        JsonObject registered = new JsonObject();
        registered.addProperty("assertionScheme", authenticator.getAssertionScheme());
        registered.addProperty("assertion", UafMessageUtils.encodeBase64URL(gson.toJson(assertion).getBytes(StandardCharsets.UTF_8)));
        JsonArray assertions = new JsonArray();
        assertions.add(registered);
        JsonObject response = new JsonObject();
        response.add("header", gson.toJsonTree(request.header));
        response.addProperty("fcParams", state.finalChallenge);
        response.add("assertions", assertions);
        JsonArray message = new JsonArray();
        message.add(response);
        callback.onUafRegistrationComplete(gson.toJson(message));
    }

    public void cancelAuthenticationUI() {
        if (device != null) {
            device.cancel();
        }
    }
}
