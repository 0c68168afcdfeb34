package com.qualevik.fido.client.sdk.authMan;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Stand-in for the FIDO client SDK's RegistrationCallbackAdapter (com.qualevik.fido.client.sdk.authMan),
 * which no served package gives: one callback for a registration, whichever the app gave; the failed
 * attempts and the lock warning reach only an extended (IUafRegistrationExCallback) one.
 */
public class RegistrationCallbackAdapter {
    private final IUafRegistrationCallback callback;

    public RegistrationCallbackAdapter(IUafRegistrationCallback callback) {
        this.callback = callback;
    }

    public RegistrationCallbackAdapter(IUafRegistrationExCallback callback) {
        this.callback = callback;
    }

    public void onUafRegistrationComplete(String uafResponseMessage) {
        callback.onUafRegistrationComplete(uafResponseMessage);
    }

    public void onUafRegistrationFailed(Error error) {
        callback.onUafRegistrationFailed(error);
    }

    public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle failureReason) {
        if (callback instanceof IUafRegistrationExCallback) {
            ((IUafRegistrationExCallback) callback).onAuthenticationAttemptFailed(authenticator, failureReason);
        }
    }

    public void onUserLockWarning() {
        if (callback instanceof IUafRegistrationExCallback) {
            ((IUafRegistrationExCallback) callback).onUserLockWarning();
        }
    }
}
