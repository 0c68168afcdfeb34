package com.qualevik.sdk.crypto;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the SDK's crypto module entry (com.qualevik.sdk.crypto.CryptoSdk), which no served
 * package gives: AuthenticatorSdk starts it with the app's context and parameters; its keys live in the
 * device's key store (DecryptorFactory), so it keeps the context and parameters for them.
 */
public final class CryptoSdk {
    private static final CryptoSdk INSTANCE = new CryptoSdk();

    private Context context;
    private Bundle parameters;

    private CryptoSdk() {
    }

    public static CryptoSdk getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Bundle parameters) {
        this.context = context.getApplicationContext();
        this.parameters = parameters == null ? new Bundle() : parameters;
    }
}
