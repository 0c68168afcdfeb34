/*
 * Holds the Android context and the passcode controller shared by passcode validators. Both are
 * fixed at construction, and subclasses read them through the getters while implementing
 * validatePasscode.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;

import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;

public abstract class BasePasscodeValidator implements PasscodeValidator {
    private final PasscodeControllerProtocol passcodeController;
    private final Context context;

    public BasePasscodeValidator(Context context, PasscodeControllerProtocol passcodeController) {
        this.passcodeController = passcodeController;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PasscodeControllerProtocol getPasscodeController() {
        return passcodeController;
    }
}
