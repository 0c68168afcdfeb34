package com.qualevik.sdk.device;

/**
 * Stand-in for the authenticator SDK's IXAAuthenticationHandler (com.qualevik.sdk.device), which no
 * served package gives: the callbacks of one device authentication (an attempt, its completion with
 * the signed data, or its failure), as the fingerprint capture controller receives them.
 */
public interface IXAAuthenticationHandler {

    void onAuthenticationAttempt(int errorCode, boolean succeeded);

    void onAuthenticationComplete(byte[] signedData);

    void onAuthenticationFailed(int errorCode, CharSequence message);
}
