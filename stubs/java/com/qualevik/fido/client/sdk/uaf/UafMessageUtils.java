package com.qualevik.fido.client.sdk.uaf;

import android.util.Base64;

/**
 * Stand-in for the FIDO client SDK's UafMessageUtils (com.qualevik.fido.client.sdk.uaf), which no
 * served package gives: the base64url coding of UAF messages' binary fields (RFC 4648, section 5).
 */
public final class UafMessageUtils {

    private UafMessageUtils() {
    }

    /** Decodes base64url text, with or without its padding. */
    public static byte[] decodeBase64URL(String text) {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
