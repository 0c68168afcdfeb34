package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.model.Authenticator;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorData (com.qualevik.fido.client.sdk.authMan), which
 * no served package gives: what the client knows of an authenticator, its description.
 */
public class AuthenticatorData {
    private final Authenticator authenticator;

    public AuthenticatorData(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public Authenticator getAuthenticator() {
        return authenticator;
    }
}
