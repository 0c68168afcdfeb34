package com.qualevik.sdk.authenticator.controller;

/**
 * Stand-in for the authenticator SDK's CaptureCompleteResult (com.qualevik.sdk.authenticator.
 * controller), which no served package gives: how a capture ended, whether the user's input was
 * captured.
 */
public final class CaptureCompleteResult {
    private final boolean captured;

    public CaptureCompleteResult(boolean captured) {
        this.captured = captured;
    }

    public boolean isCaptured() {
        return captured;
    }
}
