package com.qualevik.fido.client.sdk.reg;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorRegistrationCallback (com.qualevik.fido.client.sdk.reg),
 * which no served package gives: what an authenticator's registration tells its operation.
 */
public interface AuthenticatorRegistrationCallback {
    void onUafRegistrationComplete(String uafResponseMessage);

    void onFinished();

    void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle failureReason);

    void onUafRegistrationFailed(Error error);

    void onUserLockWarning();
}
