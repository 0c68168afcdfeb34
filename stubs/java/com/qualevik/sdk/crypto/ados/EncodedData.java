package com.qualevik.sdk.crypto.ados;

/**
 * Stand-in for the authenticator SDK's EncodedData (com.qualevik.sdk.crypto.ados), which no served
 * package gives: a message that is sent in its encoded byte form (SecureMessageData).
 */
public interface EncodedData {

    byte[] getEncoded();
}
