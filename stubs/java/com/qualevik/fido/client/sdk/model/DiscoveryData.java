package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's DiscoveryData (com.qualevik.fido.client.sdk.model), which no
 * served package gives: the authenticators the device offers.
 */
public class DiscoveryData {
    private final Authenticator[] availableAuthenticators;

    /** No authenticators offered. */
    public DiscoveryData() {
        this(new Authenticator[0]);
    }

    public DiscoveryData(Authenticator[] availableAuthenticators) {
        this.availableAuthenticators = availableAuthenticators;
    }

    public Authenticator[] getAvailableAuthenticators() {
        return availableAuthenticators;
    }
}
