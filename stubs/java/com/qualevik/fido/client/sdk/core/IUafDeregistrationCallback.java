package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's IUafDeregistrationCallback (com.qualevik.fido.client.sdk.core),
 * which no served package gives: told how a UAF deregistration (or reset) went.
 */
public interface IUafDeregistrationCallback {

    void onUafDeregistrationComplete();

    void onUafDeregistrationFailed(int errorCode, String errorMessage);
}
