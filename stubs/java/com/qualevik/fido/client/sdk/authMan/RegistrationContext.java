package com.qualevik.fido.client.sdk.authMan;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.UserAuthRetryAttemptManager;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;

/**
 * Stand-in for the FIDO client SDK's RegistrationContext (com.qualevik.fido.client.sdk.authMan), which
 * no served package gives: one registration's state: the request's messages and the one chosen, the
 * app id, the final challenge, the app's extras and callback.
 */
public class RegistrationContext {
    public RegistrationRequest[] requests;
    public int requestIndex;
    public Bundle extras;
    public String appId;
    public String finalChallenge;
    public RegistrationCallbackAdapter callback;
    public boolean extended;
    public UserAuthRetryAttemptManager userAuthRetryAttemptManager;

    public RegistrationRequest getRequest() {
        return requests[requestIndex];
    }
}
