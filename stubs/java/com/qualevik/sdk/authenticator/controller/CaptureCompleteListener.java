package com.qualevik.sdk.authenticator.controller;

/**
 * Stand-in for the authenticator SDK's CaptureCompleteListener (com.qualevik.sdk.authenticator.
 * controller), which no served package gives: told how a capture ended.
 */
public interface CaptureCompleteListener {

    void onCaptureComplete(CaptureCompleteResult result);
}
