package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFDeregisterEventListener (com.qualevik.fido.client.ixuaf), which no served
 * package gives: told how a deregistration went.
 */
public interface IXUAFDeregisterEventListener {
    void onDeregistrationComplete();

    void onDeregistrationFailed(int code, String message);
}
