/*
 * Placeholder capture fragment that implements every interface the capture screen and controllers
 * expect, yet does nothing. It inflates an empty layout and ignores cancel, the parent-cancel flag
 * and controller assignment; each getter returns false or null. Because it is both EmbeddedView
 * and ControllerAware, CaptureActivity accepts it and attaches a controller, which this class
 * discards.
 */
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qualevik.sdk.authenticator.VerificationAttemptParameters;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.common.R;
import com.qualevik.sdk.authenticator.controller.AuthenticationInstance;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

public class EmptyFragment extends Fragment implements VerificationAttemptParameters, EmbeddedView, CaptureArguments, ControllerAware, AuthenticationInstance {

    @Override
    public void setCancelledByParentActivity(boolean flag) {

    }

    /**
     * Always false, because setCancelledByParentActivity stores nothing.
     */
    @Override
    public boolean isCancelledByParentActivity() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.daon_empty, container, false);
    }

    @Override
    public void cancel() {

    }

    @Override
    public String getAuthenticatorId() {
        return null;
    }

    @Override
    public CaptureControllerProtocol getController() {
        return null;
    }

    @Override
    public void setController(CaptureControllerProtocol controller) {

    }

    @Override
    public String getInstanceId() {
        return null;
    }
}
