package com.qualevik.fido.client.sdk.authMan;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorHandle (com.qualevik.fido.client.sdk.authMan), which
 * no served package gives: how the client reaches an authenticator, on this device (Embedded) or as a
 * device authenticator service (ADoS).
 */
public class AuthenticatorHandle {
    public enum AuthenticatorType {
        Embedded, ADoS
    }

    private final AuthenticatorType type;

    public AuthenticatorHandle(AuthenticatorType type) {
        this.type = type;
    }

    public AuthenticatorType getType() {
        return type;
    }
}
