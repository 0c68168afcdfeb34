package com.qualevik.sdk.crypto.ados;

/**
 * Stand-in for the authenticator SDK's EncryptionResult (com.qualevik.sdk.crypto.ados), which no
 * served package gives: what an Encryptor returns, the encrypted bytes.
 */
public interface EncryptionResult {

    byte[] getEncryptedData();
}
