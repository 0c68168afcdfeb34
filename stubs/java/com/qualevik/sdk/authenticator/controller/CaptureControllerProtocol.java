package com.qualevik.sdk.authenticator.controller;

/**
 * Stand-in for the authenticator SDK's CaptureControllerProtocol (com.qualevik.sdk.authenticator.
 * controller), which no served package gives: one running capture (registration or authentication)
 * of an authenticator, known by its instance id, which the broker ends with destroy().
 */
public interface CaptureControllerProtocol {

    String getInstanceId();

    void destroy();
}
