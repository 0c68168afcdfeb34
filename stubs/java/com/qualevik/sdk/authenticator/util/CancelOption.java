package com.qualevik.sdk.authenticator.util;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.CaptureFragmentFactory;

/**
 * Stand-in for the authenticator SDK's CancelOption (com.qualevik.sdk.authenticator.util), which no
 * served package gives: whether a capture screen offers a cancel, set up at the SDK's start from its
 * parameters ("com.qualevik.sdk.cancel.enabled", on unless "false"). It reports when it is ready.
 */
public final class CancelOption {
    public static final String EXT_CANCEL_ENABLED = "com.qualevik.sdk.cancel.enabled";
    private static final CancelOption INSTANCE = new CancelOption();

    private boolean cancelEnabled = true;

    private CancelOption() {
    }

    public static CancelOption getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Bundle parameters, CaptureFragmentFactory factory, InitCallback callback) {
        try {
            cancelEnabled = parameters == null || Boolean.parseBoolean(parameters.getString(EXT_CANCEL_ENABLED, "true"));
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess();
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }
}
