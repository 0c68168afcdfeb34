package com.qualevik.fido.client.sdk.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Stand-in for the FIDO client SDK's MessageHasher (com.qualevik.fido.client.sdk.crypto), which no
 * served package gives: the digest of a message with the named algorithm.
 */
public final class MessageHasher {

    private MessageHasher() {
    }

    public static byte[] hash(byte[] data, String algorithm) throws GeneralSecurityException {
        return MessageDigest.getInstance(algorithm).digest(data);
    }
}
