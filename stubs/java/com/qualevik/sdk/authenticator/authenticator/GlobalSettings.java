package com.qualevik.sdk.authenticator.authenticator;

/**
 * Stand-in for the authenticator SDK's GlobalSettings (com.qualevik.sdk.authenticator.authenticator),
 * which no served package gives: the capture screens' settings that AuthenticatorSdk.initialize takes
 * from its parameters (screen capture allowed, overlay detection, the device OS capture fix).
 */
public final class GlobalSettings {
    private static final GlobalSettings INSTANCE = new GlobalSettings();

    private boolean overlayDetectionEnabled = true;
    private boolean screenCaptureEnabled;
    private boolean fixDeviceOsCapture;

    private GlobalSettings() {
    }

    public static GlobalSettings getInstance() {
        return INSTANCE;
    }

    public void setOverlayDetectionEnabled(boolean enabled) {
        overlayDetectionEnabled = enabled;
    }

    public void setScreenCaptureEnabled(boolean enabled) {
        screenCaptureEnabled = enabled;
    }

    public void setFixDeviceOsCapture(boolean fix) {
        fixDeviceOsCapture = fix;
    }
}
