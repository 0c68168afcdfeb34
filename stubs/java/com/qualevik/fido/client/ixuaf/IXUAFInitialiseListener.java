package com.qualevik.fido.client.ixuaf;

import com.qualevik.fido.client.sdk.core.Error;

import java.util.List;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFInitialiseListener (com.qualevik.fido.client.ixuaf), which no served
 * package gives: told how starting the UAF client went.
 */
public interface IXUAFInitialiseListener {
    void onInitialiseComplete();

    void onInitialiseFailed(int code, String message);

    void onInitialiseWarnings(List<? extends Error> warnings);
}
