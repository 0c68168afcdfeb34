/*
 * Supplies the passcode keyboard type and length limits, reading each from the controller's
 * extensions and falling back to NUMERIC, 4 and 8. setController must be called before any getter.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

public class PasscodeConfig {

    int minLength = 4;
    int maxLength = 8;
    String keyboardType =  "NUMERIC";

    private CaptureControllerProtocol controller;

    public String getKeyboardType() {
        return controller.getExtension("type", keyboardType);
    }

    public void setController(CaptureControllerProtocol controller) {
        this.controller = controller;
    }

    public int getMaxLength() {
        return controller.getIntegerExtension("length.max", maxLength);
    }

    public int getMinLength() {
        return controller.getIntegerExtension("length.min", minLength);
    }
}
