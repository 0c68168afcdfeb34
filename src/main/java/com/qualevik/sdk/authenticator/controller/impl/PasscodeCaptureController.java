/*
 * Captures passcodes in three modes: enrolment, verification, and verification with re-enrolment.
 * Each entry point first checks the controller's mode. A passcode is validated only when it is
 * new, then turned into bytes by the server data generator (true for registration, false for
 * verification), and the bytes are passed to completeCaptureWithData. Passcode char arrays are
 * zeroed in finally blocks, and generated bytes are zeroed only when completion fails. initialize
 * installs the default rules, validator and generator, so custom ones must be set after it.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseAdosCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.passcode.DefaultPasscodeServerDataGenerator;
import com.qualevik.sdk.authenticator.passcode.PasscodeServerDataGenerator;
import com.qualevik.sdk.authenticator.passcode.PasscodeValidator;
import com.qualevik.sdk.authenticator.passcode.WeakPasscodeValidator;

import java.util.Arrays;

public class PasscodeCaptureController extends BaseAdosCaptureController implements PasscodeControllerProtocol {

    private PasscodeConfig rules;
    private PasscodeValidator validator;
    private PasscodeServerDataGenerator serverDataGenerator;

    public PasscodeServerDataGenerator getServerDataGenerator() {
        return serverDataGenerator;
    }

    public void setRules(PasscodeConfig rules) {
        this.rules = rules;
    }

    public void setServerDataGenerator(PasscodeServerDataGenerator serverDataGenerator) {
        this.serverDataGenerator = serverDataGenerator;
    }

    public void setValidator(PasscodeValidator validator) {
        this.validator = validator;
    }

    /**
     * Overwrites the caller's array with zero chars, so the caller must not reuse the passcode
     * afterwards; null is ignored.
     */
    private void clearPasscode(char[] passcode) {
        if (passcode != null) {
            Arrays.fill(passcode, (char) 0);
        }
    }

    @Override
    public void authenticatePasscode(@NonNull char[] passcode, CaptureCompleteListener callback) {
        try {

            // A wrong mode throws out of the method instead of reaching the callback, but the
            // finally block still clears the passcode.
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }

            setCaptureCompleteListener(callback);

            byte[] data = null;
            try {
                data = getServerDataGenerator().getPasscodeData(passcode, getExtensions(), false);
                completeCaptureWithData(data, callback);
            } catch (Exception e) {
                // On success the data is handed on unzeroed; only a failed attempt wipes it here.
                if (data != null) {
                    Arrays.fill(data, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(R.string.passcode_server_validation_data_create_failed), callback);
            }
        } finally {
            clearPasscode(passcode);
        }
    }

    @Override
    public String getKeyboardType() {
        // These getters delegate to rules, so initialize or setRules must have run first.
        return rules.getKeyboardType();
    }

    @Override
    public int getMaxLength() {
        return rules.getMaxLength();
    }

    @Override
    public int getMinLength() {
        return rules.getMinLength();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull Bundle extensions) {
        super.initialize(context, extensions);
        this.rules = new PasscodeConfig();
        this.rules.setController(this);
        this.validator = new WeakPasscodeValidator(context, this);
        this.serverDataGenerator = new DefaultPasscodeServerDataGenerator();
    }

    @Override
    public AuthenticatorError registerPasscode(@NonNull char[] passcode, CaptureCompleteListener callback) {
        AuthenticatorError error = null;
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }

            /**
             * Validate passcode
             */
            error = validator.validatePasscode(passcode);
            // A validation error is returned without calling the callback. The passcode is still
            // cleared by the finally block.
            if (error != null) {
                return error;
            }

            byte[] data = null;
            try {
                /**
                 * Create registration data
                 */
                data = getServerDataGenerator().getPasscodeData(passcode, getExtensions(), true);
                completeCaptureWithData(data, callback);
            } catch (Exception e) {
                if (data != null) {
                    Arrays.fill(data, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(R.string.passcode_server_validation_data_create_failed), callback);
            }
        } finally {
            clearPasscode(passcode);
        }
        // Null both on success and when a generation failure was reported through the callback.
        return error;
    }

    @Override
    public boolean validateAdosSuccessResponse(Bundle response) {
        if (getServerDataGenerator().validateServerResponse(getExtensions(), response) == false) {
            // A response rejected by the generator is marked with status code 1004 before
            // returning false.
            response.putString("authStatusCode", "1004");
            return false;
        }
        return true;
    }

    @Override
    public AuthenticatorError validatePasscode(@NonNull char[] passcode) {
        if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
            throw new IllegalStateException("The controller is not in enrol mode");
        }
        // Unlike the other entry points, this does not clear the passcode, so the caller keeps
        // ownership of it.
        return validator.validatePasscode(passcode);
    }

    @Override
    public AuthenticatorError verifyAndReenrolPasscode(@NonNull char[] oldPasscode, @NonNull char[] newPasscode, CaptureCompleteListener callback) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY_AND_REENROL) {
                throw new IllegalStateException("The controller is not in verify and reenrol mode");
            }

            /**
             * Validate new passcode
             */
            AuthenticatorError error = validator.validatePasscode(newPasscode);
            if (error != null) {
                return error;
            }

            byte[] newData = null;
            byte[] oldData = null;
            try {
                /**
                 * Create registration data
                 */
                newData = getServerDataGenerator().getPasscodeData(newPasscode, getExtensions(), true);
                /**
                 * Create verification data
                 */
                oldData = getServerDataGenerator().getPasscodeData(oldPasscode, getExtensions(), false);
                completeCaptureWithData(newData, oldData, callback);
            } catch (Exception e) {
                if (newData != null) {
                    Arrays.fill(newData, (byte) 0);
                }
                if (oldData != null) {
                    Arrays.fill(oldData, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(R.string.passcode_server_validation_data_create_failed), callback);
            }
        } finally {
            clearPasscode(oldPasscode);
            clearPasscode(newPasscode);
        }
        // Null is returned except when validation fails; generation failures go to the callback.
        return null;
    }
}
