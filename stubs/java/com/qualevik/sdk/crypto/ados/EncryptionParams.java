package com.qualevik.sdk.crypto.ados;

/**
 * Stand-in for the authenticator SDK's EncryptionParams (com.qualevik.sdk.crypto.ados), which no
 * served package gives: the parameters an Encryptor is set up with (BasicEncryptionParams,
 * PkEncryptionParams).
 */
public interface EncryptionParams {
}
