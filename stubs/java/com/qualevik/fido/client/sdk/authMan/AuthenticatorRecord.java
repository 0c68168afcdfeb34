package com.qualevik.fido.client.sdk.authMan;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorRecord (com.qualevik.fido.client.sdk.authMan), which
 * no served package gives: an authenticator known to the client, with its handle.
 */
public class AuthenticatorRecord {
    private final AuthenticatorData data;
    private final AuthenticatorHandle handle;

    public AuthenticatorRecord(AuthenticatorData data, AuthenticatorHandle handle) {
        this.data = data;
        this.handle = handle;
    }

    public AuthenticatorData getData() {
        return data;
    }

    public AuthenticatorHandle getHandle() {
        return handle;
    }
}
