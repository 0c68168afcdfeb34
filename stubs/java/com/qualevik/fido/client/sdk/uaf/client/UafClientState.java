package com.qualevik.fido.client.sdk.uaf.client;

import android.os.Bundle;

/**
 * Stand-in for the FIDO client SDK's UafClientState (com.qualevik.fido.client.sdk.uaf.client), which
 * no served package gives: the UAF client's state for the running operation, emptied as one starts.
 */
public final class UafClientState {
    private static final UafClientState INSTANCE = new UafClientState();

    private Bundle operationState = new Bundle();

    private UafClientState() {
    }

    public static UafClientState getInstance() {
        return INSTANCE;
    }

    public void reset() {
        operationState = new Bundle();
    }
}
