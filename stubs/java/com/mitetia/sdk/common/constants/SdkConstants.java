package com.mitetia.sdk.common.constants;

/** Stand-in for the feedback-survey SDK's constants: the oldest Android release it runs on. */
public final class SdkConstants {
    public static final int MIN_SUPPORTED_API_LEVEL = 21;

    private SdkConstants() {
    }
}
