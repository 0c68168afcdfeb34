package com.qualevik.sdk.device.authenticator;

/**
 * Stand-in for the authenticator SDK's AuthenticatorCallback (com.qualevik.sdk.device.authenticator),
 * which no served package gives: how one device authentication (fingerprint or biometric prompt) ends,
 * as the device authenticators report it: a recognised user, a failed attempt (lockout or not), or an error.
 */
public interface AuthenticatorCallback {

    void onSucceeded();

    void onFailed(boolean lockout);

    void onError(int errorCode, CharSequence message);
}
