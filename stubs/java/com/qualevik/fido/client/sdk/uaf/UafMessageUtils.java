package com.qualevik.fido.client.sdk.uaf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.Version;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the FIDO client SDK's UafMessageUtils (com.qualevik.fido.client.sdk.uaf), which no
 * served package gives: the base64url coding of UAF messages' binary fields (RFC 4648, section 5), the
 * reading and checking of a UAF request (a JSON list of messages, read with Gson), the choice among
 * its messages, the app's facet id and the final challenge that an authenticator signs.
 */
public final class UafMessageUtils {

    /** Which way a message goes: a server's request or the client's response. */
    public enum OpDirection {
        Request, Response
    }

    private static final int MAX_APP_ID = 512;
    private static final int MAX_SERVER_DATA = 1536;
    private static final int MAX_USERNAME = 128;
    private static final int MIN_CHALLENGE_BYTES = 8;
    private static final int MAX_CHALLENGE_BYTES = 64;

    private UafMessageUtils() {
    }

    /** Decodes base64url text, with or without its padding. */
    public static byte[] decodeBase64URL(String text) {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** Encodes bytes as base64url text without padding. */
    public static String encodeBase64URL(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Reads a server's request (a JSON list of messages) for the operation. Each message must name that
     * operation and UAF version 1.0 or 1.1, and keep the protocol's field lengths; with strict, a
     * registration's username, challenge and policy must be there too. Anything else is a PROTOCOL_ERROR.
     */
    public static UafProtocolMessageBase[] validateUafMessage(String json, OpDirection direction, Operation operation,
                                                              boolean strict) throws UafProcessingException {
        if (direction != OpDirection.Request) {
            throw new UafProcessingException(Error.PROTOCOL_ERROR);
        }
        UafProtocolMessageBase[] messages;
        try {
            messages = new Gson().fromJson(json, operation == Operation.Reg
                    ? RegistrationRequest[].class : UafProtocolMessageBase[].class);
        } catch (JsonParseException e) {
            throw new UafProcessingException(Error.PROTOCOL_ERROR);
        }
        if (messages == null) {
            throw new UafProcessingException(Error.PROTOCOL_ERROR);
        }
        for (UafProtocolMessageBase message : messages) {
            if (message == null || message.header == null || message.header.op != operation
                    || !isSupported(message.header.upv)
                    || tooLong(message.header.appID, MAX_APP_ID)
                    || tooLong(message.header.serverData, MAX_SERVER_DATA)) {
                throw new UafProcessingException(Error.PROTOCOL_ERROR);
            }
            if (message instanceof RegistrationRequest && !isValid((RegistrationRequest) message, strict)) {
                throw new UafProcessingException(Error.PROTOCOL_ERROR);
            }
        }
        return messages;
    }

    private static boolean isSupported(Version version) {
        return version != null && version.major == 1 && (version.minor == 0 || version.minor == 1);
    }

    private static boolean tooLong(String value, int max) {
        return value != null && value.length() > max;
    }

    private static boolean isValid(RegistrationRequest request, boolean strict) {
        if (request.challenge == null || tooLong(request.username, MAX_USERNAME)) {
            return false;
        }
        if (strict && (request.username == null || request.username.isEmpty() || request.policy == null
                || request.policy.accepted == null)) {
            return false;
        }
        try {
            int length = decodeBase64URL(request.challenge).length;
            return length >= MIN_CHALLENGE_BYTES && length <= MAX_CHALLENGE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The message of the highest UAF version; the first of them where several share it. */
    public static int getMostPreferredMessageIndex(UafProtocolMessageBase[] messages) {
        int best = 0;
        for (int i = 1; i < messages.length; i++) {
            if (messages[i].header.upv.minor > messages[best].header.upv.minor) {
                best = i;
            }
        }
        return best;
    }

    /** The app's facet id: "android:apk-key-hash:" and the base64 SHA-1 of its signing certificate. */
    public static String getFacetId(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                throw new IllegalStateException("The app has no signing certificate");
            }
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            return "android:apk-key-hash:" + Base64.encodeToString(hash, Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The final challenge: base64url of {"appID", "challenge", "facetID", "channelBinding"}. */
    public static String createFinalChallenge(String appId, String challenge, Gson gson) {
        JsonObject params = new JsonObject();
        params.addProperty("appID", appId);
        params.addProperty("challenge", challenge);
        params.addProperty("facetID", getFacetId(SdkState.getInstance().getContext()));
        params.add("channelBinding", new JsonObject());
        return encodeBase64URL(gson.toJson(params).getBytes(StandardCharsets.UTF_8));
    }
}
