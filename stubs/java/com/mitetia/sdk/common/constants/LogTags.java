package com.mitetia.sdk.common.constants;

/** Stand-in for the feedback-survey SDK's log tags. */
public final class LogTags {
    public static final String CAPTURE = "FORESEE_CAPTURE";
    public static final String CONCURRENCY = "FORESEE_CONCURRENCY";
    public static final String CONFIG = "FORESEE_CONFIG";
    public static final String EVENTS = "FORESEE_EVENTS";
    public static final String EXP_DEBUG = "FORESEE_EXP_DEBUG";
    public static final String MASKING = "FORESEE_MASKING";
    public static final String PERSISTENCE = "FORESEE_PERSISTENCE";
    public static final String SDK_COMMON = "FORESEE_SDK_COMMON";
    public static final String SDK_LIB = "FORESEE_SDK_LIB";
    public static final String STORAGE = "FORESEE_STORAGE";
    public static final String STRATEGY = "FORESEE_STRATEGY";
    public static final String TRIGGER_CODE = "FORESEE_TRIGGER_CODE";
    public static final String WALKER = "FORESEE_WALKER";

    private LogTags() {
    }
}
