package com.qualevik.fido.client.sdk.uaf.asm;

import android.os.Bundle;

/**
 * Stand-in for the FIDO client SDK's AsmState (com.qualevik.fido.client.sdk.uaf.asm), which no served
 * package gives: the authenticator-specific module's state for the running operation, emptied as one
 * starts.
 */
public final class AsmState {
    private static final AsmState INSTANCE = new AsmState();

    private Bundle operationState = new Bundle();

    private AsmState() {
    }

    public static AsmState getInstance() {
        return INSTANCE;
    }

    public void reset() {
        operationState = new Bundle();
    }
}
