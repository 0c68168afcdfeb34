package com.qualevik.sdk.authenticator;

/**
 * Stand-in for the authenticator SDK's CaptureFragmentFactory (com.qualevik.sdk.authenticator), which
 * no served package gives: the app's own capture screens, handed to the SDK at its start. The app
 * hands none in (its capture runs through the device authenticators), so it has no members here.
 */
public interface CaptureFragmentFactory {
}
