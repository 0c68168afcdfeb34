package com.qualevik.fido.client.sdk.reg;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorRegistrationFactory (com.qualevik.fido.client.sdk.reg),
 * which no served package gives: a new registration by the device's authenticator for each run.
 */
public final class AuthenticatorRegistrationFactory {
    private AuthenticatorRegistrationFactory() {
    }

    public static AuthenticatorRegistration create() {
        return new AuthenticatorRegistration();
    }
}
