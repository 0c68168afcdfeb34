package com.qualevik.sdk.authenticator.controller.impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.passcode.PasscodeValidator;
import com.qualevik.sdk.authenticator.passcode.SrpPasscodeDataGenerator;

/**
 * Authenticator capture controller.
 */
public class AuthenticatorCaptureController extends PasscodeCaptureController {

    /**
     * Initializes the controller with specific configurations and rules.
     *
     * @param context              Application Context.
     * @param extras               Configuration extras.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull Bundle extras) {
        // The parent initializes first; the rules, validator and server data generator set below
        // come after it.
        super.initialize(context, extras);
        final PasscodeConfig config = new PasscodeConfig();
        // The config is linked back to this controller before being installed as the rules.
        config.setController(this);
        setRules(config);
        setValidator(new PasscodeValidator(context, this));
        setServerDataGenerator(new SrpPasscodeDataGenerator());
    }
}
