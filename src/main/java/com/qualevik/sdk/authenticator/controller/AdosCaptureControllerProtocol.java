/*
 * Declares how capture completes with biometric data, optionally with extra custom data, and how a
 * server's failed-authentication or terminate response is handled.
 */
package com.qualevik.sdk.authenticator.controller;

import javax.annotation.Nonnull;

import android.os.Bundle;

public interface AdosCaptureControllerProtocol {

    void completeCaptureWithData(byte[] biometricData, CaptureCompleteListener callback);

    void completeCaptureWithData(byte[] biometricData, byte[] customData, CaptureCompleteListener callback);

    void onServerAuthenticationFailed(@Nonnull Bundle serverResponse);

    void terminateOnServerResponse(@Nonnull Bundle serverResponse);

}
