package com.mitetia.sdk.common.constants;

/**
 * Stand-in for the survey SDK's log tags (com.mitetia.sdk.common.constants.LogTags), which no served
 * package gives: the tag each SDK area logs under.
 */
public final class LogTags {
    public static final String CAPTURE = "CAPTURE";
    public static final String CONCURRENCY = "CONCURRENCY";
    public static final String CONFIG = "CONFIG";
    public static final String EVENTS = "EVENTS";
    public static final String EXP_DEBUG = "EXP_DEBUG";
    public static final String MASKING = "MASKING";
    public static final String PERSISTENCE = "PERSISTENCE";
    public static final String SDK_COMMON = "SDK_COMMON";
    public static final String SDK_LIB = "SDK_LIB";
    public static final String STORAGE = "STORAGE";
    public static final String STRATEGY = "STRATEGY";
    public static final String TRIGGER_CODE = "TRIGGER_CODE";
    public static final String WALKER = "WALKER";

    private LogTags() {
    }
}
