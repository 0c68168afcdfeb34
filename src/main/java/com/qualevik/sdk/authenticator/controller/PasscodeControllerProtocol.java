package com.qualevik.sdk.authenticator.controller;

import androidx.annotation.NonNull;

/**
 * {@code PasscodeControllerProtocol} is the contract to be implemented by custom controllers that provide passcode capture.
 */
public interface PasscodeControllerProtocol extends CaptureControllerProtocol {

    /**
     * Returns the minimum length for a passcode.
     * @return An integer for the minimum length.
     */
    public int getMinLength();
    /**
     * Returns the maximum length for a passcode.
     * @return An integer for the maximum length.
     */
    public int getMaxLength();
    /**
     * Returns the keyboard type used for passcode entry.
     * @return The keyboard type.
     */
    public String getKeyboardType();

    /**
     * Validates a passcode, during both registration and verification. If the passcode fails to validate,
     * a {@link AuthenticatorError} instance is returned. If passcode validation is successful,
     * this method returns null.
     * @param passcode The passcode to validate.
     * @return {@link AuthenticatorError} or null.
     */
    AuthenticatorError validatePasscode(@NonNull final char[] passcode);

    /**
     * Verifies and reenrols a passcode referred to as the "outer passcode". The method is called with two passcodes:
     * the outer passcode provided by the user, and an inner passcode stored in the controller that is used to protect the biometric keys.
     * @param outerPasscode The passcode provided by the user for re-enrolment.
     * @param innerPasscode  The current passcode protecting the biometric keys.
     * @param listener A listener to be called on completion of the call.
     * @return {@link AuthenticatorError} or null.
     */
    AuthenticatorError verifyAndReenrolPasscode(@NonNull final char[] outerPasscode,
                                                @NonNull final char[] innerPasscode,
                                                CaptureCompleteListener listener);

    /**
     * Performs registration of the passcode.
     * @param passcode The passcode provided by the user for registration.
     * @param listener A listener to be called on completion of the call.
     * @return {@link AuthenticatorError} or null.
     */
    AuthenticatorError registerPasscode(@NonNull final char[] passcode,
                                        CaptureCompleteListener listener);

    /**
     * Performs passcode verification.
     * @param passcode The passcode provided by the user for verification.
     * @param listener A listener to be called on completion of the call.
     */
    void authenticatePasscode(@NonNull final char[] passcode,
                              CaptureCompleteListener listener);

}
