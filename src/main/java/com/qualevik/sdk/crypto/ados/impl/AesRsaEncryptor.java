/*
 * Encrypts data with a random 256-bit AES session key in CBC mode and wraps that key with the
 * recipient's RSA public key. init must be called with PkEncryptionParams before encrypt, because
 * encrypt reads the nonce, IV and public key from them. When the parameters carry a nonce, the
 * data is first framed by SecureMessageData. The session key, the wrapped key and the SecureRandom
 * are created on first use, then reused by every later call on the same instance.
 */
package com.qualevik.sdk.crypto.ados.impl;

import com.qualevik.sdk.crypto.ados.EncryptionParams;
import com.qualevik.sdk.crypto.ados.EncryptionResult;
import com.qualevik.sdk.crypto.ados.Encryptor;
import com.qualevik.sdk.crypto.ados.PkEncryptionParams;
import com.qualevik.sdk.crypto.ados.SecureMessageData;
import com.qualevik.sdk.crypto.ados.SessionKeyEncryptionResult;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class AesRsaEncryptor implements Encryptor {
    private PkEncryptionParams params;
    private SecureRandom random;
    private SecretKey sessionKey;
    private byte[] wrappedKey;

    public class EncryptedPayload {
        public byte[] ciphertext;
        public byte[] iv;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. With a null IV the cipher draws a random one, and aes.getIV()
     * reports whichever IV was used, so the payload always carries it. The method reads the
     * sessionKey field directly, so getSessionKey must have run first. Any failure is rethrown as
     * a RuntimeException.
     */
    public EncryptedPayload encryptAes(byte[] data, byte[] iv) {
        Cipher aes;
        try {
            aes = Cipher.getInstance("AES/CBC/PKCS7Padding");
            if (iv == null) {
                aes.init(1, this.sessionKey, getRandom());
            } else {
                aes.init(1, this.sessionKey, new IvParameterSpec(iv));
            }
            byte[] encryptedData = aes.doFinal(data);
            EncryptedPayload payload = new EncryptedPayload();
            payload.ciphertext = encryptedData;
            payload.iv = aes.getIV();
            return payload;
        } catch (Exception exception) {
            throw new RuntimeException("Failed to encrypt data", exception);
        }
    }

    public SecureRandom getRandom() {
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        return this.random;
    }

    public void setParams(PkEncryptionParams params) {
        this.params = params;
    }

    /**
     * Mode 3 is Cipher.WRAP_MODE. The wrapped bytes are cached after the first call, so later
     * calls return them unchanged whatever key or public key is passed.
     */
    public byte[] wrapSessionKey(SecretKey sessionKey, PublicKey publicKey) {
        if (this.wrappedKey == null) {
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(3, publicKey, getRandom());
                this.wrappedKey = rsa.wrap(sessionKey);
            } catch (Exception exception) {
                throw new RuntimeException("Failed to wrap session key", exception);
            }
        }
        return this.wrappedKey;
    }

    public SecretKey getSessionKey() {
        if (this.sessionKey == null) {
            try {
                KeyGenerator aesKeyGen = KeyGenerator.getInstance("AES");
                aesKeyGen.init(256, getRandom());
                this.sessionKey = aesKeyGen.generateKey();
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("AES algorithm not supported.", e);
            }
        }
        return this.sessionKey;
    }

    @Override // com.qualevik.sdk.crypto.ados.Encryptor
    public EncryptionResult encrypt(byte[] data) {
        byte[] plaindata = data;
        // With the one-argument PkEncryptionParams constructor the nonce is null, and the data is
        // encrypted as given.
        if (this.params.getNonce() != null) {
            plaindata = new SecureMessageData(data, this.params).getEncoded();
        }
        // Must run before encryptAes, which uses the cached field, not this local.
        SecretKey sessionKey = getSessionKey();
        EncryptedPayload encryptedPayload = encryptAes(plaindata, this.params.getIv());
        return new SessionKeyEncryptionResult(encryptedPayload.ciphertext, encryptedPayload.iv, wrapSessionKey(sessionKey, this.params.getPublicKey()));
    }

    @Override // com.qualevik.sdk.crypto.ados.Encryptor
    public String getId() {
        return "CDEM1";
    }

    @Override // com.qualevik.sdk.crypto.ados.Encryptor
    public void init(EncryptionParams params) {
        if (params instanceof PkEncryptionParams) {
            setParams((PkEncryptionParams) params);
            return;
        }
        throw new IllegalArgumentException("params illegal type. Expected: " + PkEncryptionParams.class.getName() + ". Received: " + params.getClass().getName());
    }
}
