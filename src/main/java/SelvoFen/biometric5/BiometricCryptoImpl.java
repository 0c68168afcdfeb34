package SelvoFen.biometric5;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The biometric key in the Android key store: an AES key usable only after the user passes a
 * biometric check, which the system invalidates when the device's biometrics change.
 */
public final class BiometricCryptoImpl implements BiometricCrypto {

    static final String KEY_STORE = "AndroidKeyStore";
    static final String KEY_ALIAS = "biometric_sign_on_key";
    static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
            + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    @Override
    public Cipher createCipher() throws RuntimeException, KeyPermanentlyInvalidatedException {
        try {
            KeyStore keyStore = getKeyStore();
            if (keyStore == null) {
                return null;
            }
            SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            if (key == null) {
                key = generateKey();
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Biometric cipher unavailable", e);
        }
    }

    @Override
    public KeyStore getKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void clear() {
        KeyStore keyStore = getKeyStore();
        if (keyStore == null) {
            return;
        }
        try {
            keyStore.deleteEntry(KEY_ALIAS);
        } catch (GeneralSecurityException ignored) {
            // No key to remove.
        }
    }

    private SecretKey generateKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build());
        return generator.generateKey();
    }
}
