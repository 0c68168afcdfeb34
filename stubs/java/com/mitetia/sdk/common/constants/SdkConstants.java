package com.mitetia.sdk.common.constants;

/**
 * Stand-in for the survey SDK's constants (com.mitetia.sdk.common.constants.SdkConstants), which no
 * served package gives: the lowest Android API level the SDK starts on (the app's own minimum, 23).
 */
public final class SdkConstants {
    public static final int MIN_SUPPORTED_API_LEVEL = 23;

    private SdkConstants() {
    }
}
