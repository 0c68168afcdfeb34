package com.qualevik.sdk.crypto;

/**
 * Stand-in for the authenticator SDK's Decryptor (com.qualevik.sdk.crypto), which no served package
 * gives: decrypts what the SDK encrypted with its key.
 */
public interface Decryptor {

    byte[] decrypt(byte[] data) throws Exception;
}
