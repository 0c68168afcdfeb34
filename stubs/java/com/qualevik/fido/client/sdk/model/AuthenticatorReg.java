package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's AuthenticatorReg (com.qualevik.fido.client.sdk.model), which no
 * served package gives: an authenticator together with whether it is registered on this device.
 */
public class AuthenticatorReg extends Authenticator {
    private final boolean registered;

    public AuthenticatorReg(String aaid, String title, String description, String assertionScheme, boolean registered) {
        super(aaid, title, description, assertionScheme);
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }
}
