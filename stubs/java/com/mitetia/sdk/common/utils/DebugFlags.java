package com.mitetia.sdk.common.utils;

/** Stand-in for the feedback-survey SDK's build-time debug switches: both off in a release. */
public final class DebugFlags {
    public static boolean dontSpamTheConsole = true;
    public static boolean displayDebugLogsInQa = false;

    private DebugFlags() {
    }
}
