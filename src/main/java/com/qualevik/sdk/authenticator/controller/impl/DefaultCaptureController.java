package com.qualevik.sdk.authenticator.controller.impl;

import com.qualevik.sdk.authenticator.controller.BaseCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;

/**
 * Capture controller that performs no validation before completing a capture.
 */
public class DefaultCaptureController extends BaseCaptureController {

    /**
     * Does not reset any attempts.
     */
    @Override
    public void resetAttemptsOnSuccess() {
    }

    /**
     * Ignores all validation
     *
     * @param captureCompleteListener capture complete listener.
     * @return true always.
     */
    @Override
    public boolean preCompleteCapture(CaptureCompleteListener captureCompleteListener) {
        // No checks run, so every capture proceeds straight to completion.
        return true;
    }

    /**
     * Clears the capture data.
     *
     * @throws Exception exception.
     */
    @Override
    public void onCaptureComplete() throws Exception {
        clearCaptureData();
    }

    /**
     * Returns true unconditionally and does no other work.
     */
    @Override
    public boolean isNotifyListenerOfClientCaptureComplete() {
        return true;
    }
}
