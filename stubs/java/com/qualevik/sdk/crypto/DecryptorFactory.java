package com.qualevik.sdk.crypto;

import android.content.Context;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Stand-in for the authenticator SDK's DecryptorFactory (com.qualevik.sdk.crypto), which no served
 * package gives: the decryptor of the SDK's stored secrets (the key and counter databases' counters as
 * older versions wrote them): AES-GCM with the SDK's key in the Android key store, the data being the
 * 12-byte IV followed by the cipher text. Without that key, decrypting fails.
 */
public final class DecryptorFactory {
    static final String KEY_ALIAS = "com.qualevik.sdk.crypto";
    private static final int IV_LENGTH = 12;

    private DecryptorFactory() {
    }

    public static Decryptor getDecryptor(Context context) {
        return data -> {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            SecretKey key = (SecretKey) store.getKey(KEY_ALIAS, null);
            if (key == null) {
                throw new java.security.UnrecoverableKeyException("No key " + KEY_ALIAS + " in the key store");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        };
    }
}
