/*
 * Declares the operations a card crypto implementation provides: creating and exporting key pairs,
 * wrapping and unwrapping content keys, encrypting, decrypting and signing payloads, hashing, and
 * reading keys and aliases from a key store. Every method except getAlias takes an Android
 * Context. exportKeyMaterial is the only method that declares checked exceptions, so any other
 * method can report a failure only through its return value or an unchecked exception.
 */
package com.pelvinex.cbp.sdk.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

/** Interface for managing cryptographic operations. */
public interface CardCryptoService {

    KeyPair getKeyPair(Context context, KeySpec keySpec);

    String getAlias();

    byte[] encryptData(Context context, byte[] key, byte[] data);

    byte[] decryptWithAlias(Context context, byte[] data, String alias);

    byte[] decryptPayload(Context context, byte[] cek, byte[] iv, byte[] encrypted, byte[] hmac);

    byte[] wrapKey(Context context, byte[] cek, byte[] ecdhSessionKey);

    byte[] unwrapKey(Context context, byte[] wrappedCek, CipherSpec cipherSpec);

    List<byte[]> splitKeyMaterial(Context context,
                                  byte[] briefVersion,
                                  byte[] cipherTextKMC,
                                  byte[] publicKey);

    /**
     * Callers must handle certificate, unrecoverable-entry, algorithm, key store and I/O failures,
     * because this method may throw any of them.
     */
    byte[] exportKeyMaterial(Context context, KeySpec keySpec)
            throws CertificateException, UnrecoverableEntryException,
                   NoSuchAlgorithmException, KeyStoreException, IOException;

    byte[] signPayload(Context context, byte[] jsonData, byte[] cek, byte[] encrypted,
                       byte[] ecdhSessionKey, byte[] dek, byte[] deviceFingerprint,
                       String approvedDeviceName, byte[] userID, byte[] privateKey);

    byte[] signData(Context context, byte[] jsonData, byte[] cek, byte[] encrypted,
                    byte[] ecdhSessionKey);

    /**
     * Takes the same inputs as signPayload except the private key; signData takes only the first
     * five of them.
     */
    byte[] computeSignature(Context context, byte[] jsonData, byte[] cek, byte[] encrypted, byte[] ecdhSessionKey,
                            byte[] dek, byte[] deviceFingerprint,
                            String approvedDeviceName, byte[] userID);

    byte[] hashData(Context context, byte[] data);

    List<byte[]> decryptBlocks(Context context, byte[] ecdhSessionKey, byte[] dek, byte[] encryptedData,
                               byte[] dekHmac);

    byte[] readKeyFromStore(Context context, String keyAlias);

    /**
     * Each alias entry comes back as a String array rather than as a single string.
     */
    List<String[]> listKeyAliases(Context context);
}
