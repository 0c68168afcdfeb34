package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

/**
 * Stand-in for the authenticator SDK's CaptureCompleteResult (com.qualevik.sdk.authenticator.
 * controller), which no served package gives: how a capture ended (its type, e.g. "ClientError",
 * "ServerValidationError", "TerminateSuccess"), the error and exception when it failed, and further
 * information (retries remaining...) in a bundle.
 */
public final class CaptureCompleteResult {
    private final String type;
    private final AuthenticatorError error;
    private final Exception exception;
    private final Bundle info = new Bundle();

    public CaptureCompleteResult(String type) {
        this(type, null, null);
    }

    public CaptureCompleteResult(String type, AuthenticatorError error) {
        this(type, error, null);
    }

    public CaptureCompleteResult(String type, AuthenticatorError error, Exception exception) {
        this.type = type;
        this.error = error;
        this.exception = exception;
    }

    public String getType() {
        return type;
    }

    public AuthenticatorError getError() {
        return error;
    }

    public Exception getException() {
        return exception;
    }

    public Bundle getInfo() {
        return info;
    }
}
