package com.qualevik.fido.client.sdk.policy;

import com.qualevik.fido.client.sdk.model.Authenticator;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorFilterResult (com.qualevik.fido.client.sdk.policy),
 * which no served package gives: the authenticators that a request's policy leaves, for its app id.
 */
public class AuthenticatorFilterResult {
    private final Authenticator[] authenticators;
    private final String appId;

    public AuthenticatorFilterResult(Authenticator[] authenticators, String appId) {
        this.authenticators = authenticators;
        this.appId = appId;
    }

    public Authenticator[] getAuthenticators() {
        return authenticators;
    }

    public String getAppId() {
        return appId;
    }
}
