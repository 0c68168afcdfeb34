package com.qualevik.fido.client.sdk.core;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Stand-in for the FIDO client SDK's IUafRegistrationExCallback (com.qualevik.fido.client.sdk.core),
 * which no served package gives: a registration's end, and also each failed attempt of the user's
 * verification and the warning that the next failure locks the user.
 */
public interface IUafRegistrationExCallback extends IUafRegistrationCallback {
    void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle failureReason);

    void onUserLockWarning();
}
