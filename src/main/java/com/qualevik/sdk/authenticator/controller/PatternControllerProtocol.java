package com.qualevik.sdk.authenticator.controller;

import androidx.annotation.NonNull;

/**
 * {@code PatternControllerProtocol} is the contract to be implemented by custom controllers that provide pattern capture.
 */
public interface PatternControllerProtocol extends CaptureControllerProtocol {

    /**
     * Returns the minimum number of touch points for a pattern.
     * @return An integer for the minimum number of touch points.
     */
    public int getMinNumberOfTouchPoints();
    /**
     * Returns the maximum number of touch points for a pattern.
     * @return An integer for the maximum number of touch points.
     */
    public int getMaxNumberOfTouchPoints();

    /**
     * Validates a pattern, during both registration and verification. If the pattern fails to validate,
     * a {@link AuthenticatorError} instance is returned. If pattern validation is successful,
     * this method returns null.
     * @param passcode The pattern to validate.
     * @return {@link AuthenticatorError} or null.
     */
    AuthenticatorError validatePattern(@NonNull final int[] passcode);

    /**
     * Performs registration of the pattern.
     * @param passcode The pattern provided by the user for registration.
     * @param listener A listener to be called on completion of the call.
     * @return {@link AuthenticatorError} or null.
     */
    AuthenticatorError registerPattern(@NonNull final int[] passcode,
                                       CaptureCompleteListener listener);

    /**
     * Performs pattern verification.
     * @param passcode The pattern provided by the user for verification.
     * @param listener A listener to be called on completion of the call.
     */
    void authenticatePattern(@NonNull final int[] passcode,
                             CaptureCompleteListener listener);

}
