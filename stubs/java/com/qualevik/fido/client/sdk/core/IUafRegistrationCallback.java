package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's IUafRegistrationCallback (com.qualevik.fido.client.sdk.core),
 * which no served package gives: how a registration ends, with the client's UAF response or an error.
 */
public interface IUafRegistrationCallback {
    void onUafRegistrationComplete(String uafResponseMessage);

    void onUafRegistrationFailed(Error error);
}
