package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO UAF client SDK's IUafCancellableClientOperation
 * (com.qualevik.fido.client.sdk.core), which no served package gives: a running client operation
 * whose authentication screen can be closed.
 */
public interface IUafCancellableClientOperation {
    void cancelAuthenticationUI();
}
