package com.qualevik.sdk.authenticator.controller;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

/**
 * {@code FingerprintCaptureControllerProtocol} is the extended contract for controllers that provide fingerprint capture.
 */
public interface FingerprintCaptureControllerProtocol extends ClientCaptureControllerProtocol {

    /**
     * Starts fingerprint verification/registration capture from an Activity.
     * @param activity a FragmentActivity.
     * @param listener The CaptureCompleteListener to which the result will be returned.
     */
    void startCapture(FragmentActivity activity, CaptureCompleteListener listener);

    /**
     * Starts fingerprint verification/registration capture from a fragment.
     * @param baseFragment the fragment.
     * @param listener The CaptureCompleteListener to which the result will be returned.
     */
    void startCapture(Fragment baseFragment, CaptureCompleteListener listener);

    /**
     * Stops fingerprint verification/registration capture.
     */
    void stopCapture();

    /**
     * Sets the localized title of the fingerprint capture dialog.
     * @param title The localized title string to display on the fingerprint capture dialog.
     */
    void setTitle(String title);

    /**
     * Sets the localized subtitle of the fingerprint capture dialog.
     * @param subtitle The subtitle string to display on the fingerprint capture dialog.
     */
    void setSubTitle(String subtitle);

    /**
     * Sets the localized description of the fingerprint capture dialog.
     * @param description The description string to display on the fingerprint capture dialog.
     */
    void setDescription(String description);

    /**
     * Sets whether to show the confirmation view.
     * @param isConfirmationRequired Whether the confirmation view is required.
     */
    void setConfirmationRequired(Boolean isConfirmationRequired);
}
