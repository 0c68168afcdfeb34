package com.sytarix.mbl.framework.util;

import android.content.Context;
import android.util.Base64;

import SelvoFen.preferences4.AppPreferences;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Values the app keeps encrypted on the device: Base64 of AES under the key kept in the app's
 * preferences (Base64, under SECURE_STORE_KEY).
 */
public final class SecureStore {

    static final String KEY = "SECURE_STORE_KEY";

    private SecureStore() {
    }

    /** The stored value in plain text; null for no value, or when no key was made yet. */
    public static String decrypt(Context context, String value)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeySpecException, IOException, NoSuchProviderException {
        String key = AppPreferences.getPreferences().getString(KEY, null);
        if (value == null || key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
        return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
    }
}
