/*
 * Declares a set of operations that an implementation must supply; the interface has no behaviour
 * of its own. Every method except reset takes an Android Context first, most data travels as raw
 * byte arrays, and some identifiers are Strings. Most methods declare long lists of checked I/O,
 * certificate, key store and cipher exceptions, so callers must catch or rethrow them, while
 * hashValue, listCardEntries, wrapKey, deriveKey and signValue declare none. No call order or
 * shared state is fixed here; any such rules come from the implementation.
 */
package com.pelvinex.cbp.replenish;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ReplenishRequestBuilder {
    /**
     * Returns a List of byte arrays rather than one array, so callers must handle several results,
     * and it is the only method here that declares InvalidKeySpecException.
     */
    public List<byte[]> BuildConfig(Context context, byte[] contextData, byte[] replenishConfigurationData, String cardId, byte[] requestSignature, byte[] b32, PublicKey cbpPublicKey) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, NoSuchProviderException, InvalidKeySpecException;

    /**
     * Overloaded with the four-argument form below; passing the card id as a String selects this
     * version, which also receives profile and analytics data.
     */
    public byte[] ConfirmReplenishRequest(Context context, String cardId, byte[] amountBytes, byte[] cardState, byte[] contextBytes, byte[] profileId, byte[] replenishConfigurationData,
                                          byte[] replenishProfileData, String analyticsId, byte[] replenishAnalyticsData) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, NoSuchProviderException;

    /**
     * Passing the card id as a byte array is what selects this overload over the String version at
     * compile time.
     */
    public byte[] ConfirmReplenishRequest(Context context, byte[] replenishCredentialData, byte[] cardId, byte[] cardState) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, NoSuchProviderException;

    /**
     * Unlike the confirm methods, this one does not declare NoSuchProviderException, and it
     * returns a List instead of a single array.
     */
    public List<byte[]> ReplenishAckRequest(Context context, byte[] replenishCredentialData, String cardId, String profileId, String transactionId, byte[] b32, byte[] statusCode) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException;
    /**
     * The only method with neither a Context nor a result, and it declares no checked exceptions;
     * what it resets is defined by the implementation.
     */
    public void reset();

    /**
     * Takes eleven inputs, the most of any method here, and returns them as one byte array whose
     * layout the implementation decides.
     */
    public byte[] buildReplenishPayload(Context context, String cardId, byte[] encryptedBlob, byte[] cardIdBlob, byte[] deviceIdBlob, byte[] cryptogramBlob,
                                        byte[] contextData, byte[] dsrpContextBlob, String transactionId, byte[] sessionKeyWrapped, byte[] key)
            throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException;

    /**
     * With no checked exceptions declared, an implementation must handle cryptographic failures
     * itself or raise them unchecked.
     */
    public byte[] hashValue(Context context, String cardId, byte[] seedBytes);

    /**
     * The interface fixes neither the length of each String array nor the order of the List.
     */
    public List<String[]> listCardEntries(Context context);

    public byte[] valueOf(Context context, byte[] plaintext, byte[] credentialData) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, NoSuchProviderException;

    public byte[] wrapKey(Context context, byte[] configData, byte[] signatureData);

    /**
     * Needs only the Context and the response bytes; any key material must come from the
     * implementation's own state or storage.
     */
    public byte[] decryptResponse(Context context, byte[] encryptedResponse) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException;

    public byte[] deriveKey(Context context, byte[] sessionHash, byte[] secretData);

    public byte[] signValue(Context context, String cardId, byte[] message);

    /**
     * The caller supplies randomBytes, so the source of randomness is chosen outside the
     * implementation.
     */
    public byte[] encryptPayload(Context context, byte[] plaintext, byte[] hashBytes, String keyIdentifier, byte[] encryptedBlob, byte[] randomBytes) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException;

    /**
     * The session key, IV, hash, tag and ciphertext arrive as separate arrays, and the
     * implementation fixes how they are arranged in the returned blob.
     */
    public byte[] buildEncryptedBlob(Context context, byte[] sessionKey, byte[] iv, byte[] hash, String country, byte[] tag, byte[] ciphertext) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException;}
