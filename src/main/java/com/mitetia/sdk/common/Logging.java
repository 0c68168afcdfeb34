/*
 * Routes SDK messages through several gates. In test mode, which means a non-release build where a
 * test class can be loaded, only WARN and ERROR messages print to standard output. Otherwise
 * alwaysLog goes straight to logToLogcat, and log does so only when CoreContext's debug flag is
 * set. devLog adds spam-tag and dev-build checks. The remaining variant is silent in release
 * builds and, in other builds, splits by level between devLog and alwaysLog.
 */
package com.mitetia.sdk.common;

import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.utils.DebugFlags;
import com.mitetia.sdk.common.utils.Util;

public class Logging {

    public enum LogLevel {
        VERBOSE(0), DEBUG(1), INFO(2), WARN(3), ERROR(4);

        public int value;

        LogLevel(int value) {
            this.value = value;
        }
    }

    public static final LogLevel TEST_LOG_LEVEL_MIN = LogLevel.INFO;
    /**
     * These tags are treated as spam by isSpam and are dropped while DebugFlags.dontSpamTheConsole
     * is set.
     */
    public static String[] disabledHandles = new String[]{
            LogTags.WALKER, LogTags.STRATEGY, LogTags.STORAGE, LogTags.PERSISTENCE, LogTags.MASKING};

    // region Basic Logging
    public static void alwaysLog(LogLevel level, String tag, String message) {
        if (isTestMode()) {
            if (shouldLogInTest(level)) {
                System.out.println(message);
            }
        } else {
            logToLogcat(level, tag, message, null);
        }
    }

    public static void devLog(LogLevel level, String tag, String message) {
        devLog(level, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message) {
        if (isTestMode()) {
            if (shouldLogInTest(level)) {
                System.out.println(message);
            }
        } else if (CoreContext.getInstance().getIsDebugLogEnabled()) {
            logToLogcat(level, tag, message, null);
        }

    }

    public static void verintLog(LogLevel level, String tag, String message) {
        verintLog(level, tag, message, null);
    }
    // endregion

    //region Logging with Throwable
    public static void alwaysLog(LogLevel level, String tag, String message, Throwable e) {
        if (isTestMode()) {
            if (shouldLogInTest(level)) {
                System.out.println(message);
            }
        } else {
            logToLogcat(level, tag, message, e);
        }
    }

    public static void devLog(LogLevel level, String tag, String message, Throwable e) {
        // Spam tags are dropped before the build checks, so they stay silent even in dev builds
        // while the flag is on.
        if (DebugFlags.dontSpamTheConsole && isSpam(tag)) {
            return;
        }

        if(DebugFlags.displayDebugLogsInQa || Environment.getAsBoolean(EnvironmentSource.ConfigKey.FORESEE_SDK_IS_DEV_BUILD)) {
            if (e != null){
                alwaysLog(level, tag, message, e);

            } else {
                alwaysLog(level, tag, message);
            }
        }
    }

    public static void log(LogLevel level, String tag, String message, Throwable e) {
        if (isTestMode()) {
            if (shouldLogInTest(level)) {
                System.out.println(message);
            }
        } else if (CoreContext.getInstance().getIsDebugLogEnabled()) {
            logToLogcat(level, tag, message, e);
        }
    }

    public static void verintLog(LogLevel level, String tag, String message, Throwable e) {
        // Release builds produce nothing here. Other builds send DEBUG and VERBOSE through
        // devLog's extra gates and send higher levels straight to alwaysLog.
        if(!Environment.getAsBoolean(EnvironmentSource.ConfigKey.FORESEE_SDK_IS_RELEASE_BUILD)) {
            if (DebugFlags.dontSpamTheConsole && isSpam(tag)) {
                return;
            }
            if (level == LogLevel.DEBUG || level == LogLevel.VERBOSE) {
                devLog(level, tag, message, e);
            } else {
                if (e != null) {
                    alwaysLog(level, tag, message, e);
                } else {
                    alwaysLog(level, tag, message);
                }
            }
        }
    }

    //endregion

    public static String getCurrentMethodDescription() {
        // This reads frame 3 of the current thread's stack, so the name returned depends on call
        // depth, and wrapping this call in another helper shifts which method is named.
        String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
        String className=  trimClassName(Thread.currentThread().getStackTrace()[3].getClassName()); //need to trim the class name to remove package info
        return String.format("%s::%s", className, methodName);
    }

    public static boolean isSpam(String tag) {
        for (int i = 0; i < disabledHandles.length; i++) {
            if (tag.equals(disabledHandles[i])) {
                return true;
            }
        }
        return false;
    }

    private static boolean isTestMode() {
        if (Environment.getAsBoolean(EnvironmentSource.ConfigKey.FORESEE_SDK_IS_RELEASE_BUILD)) {
            return false;
        }

        // A test run is detected by whether a particular test class can be loaded, and any
        // exception from the lookup means no test.
        try {
            Class.forName("com.mitetia.sdk.cxMeasure.tracker.trackerTests.When_hitting_significant_event_threshold");
            return true;
        } catch (Exception x) {
            return false;
        }
    }

    public static void logCurrentMethod(String message) {
        // This also reads stack frame 3, but it uses the file name instead of the trimmed class
        // name and logs through devLog at DEBUG.
        String currentLocation = Thread.currentThread().getStackTrace()[3].getFileName() + "::";
        currentLocation += Thread.currentThread().getStackTrace()[3].getMethodName();
        String text = currentLocation + " " + message;
        Logging.devLog(LogLevel.DEBUG, LogTags.EXP_DEBUG, text);
    }

    private static void logToLogcat(LogLevel level, String tag, String message, Throwable tr) {
        normalizeHandleLength(tag);
        Util.sanitize(message);
    }

    private static String normalizeHandleLength(String tag) {
        // Pads short tags with non-breaking spaces up to 22 characters. For example, a 6-character
        // tag gains 16, and tags of 22 or more come back unchanged.
        for (int i = tag.length(); i < 22; i++) {
            tag += "\u00A0"; // this is whitespace
        }
        return tag;
    }

    private static boolean shouldLogInTest(LogLevel level) {
        // The comparison is strictly greater than INFO, so only WARN (3) and ERROR (4) print in
        // tests.
        return level.value > TEST_LOG_LEVEL_MIN.value;
    }

    public static String trimClassName(String classNameWithPackage) {
        // When there is no dot, lastIndexOf gives -1 and substring(0) returns the whole name. For
        // example, "a.b.Foo" yields "Foo".
        int pos = classNameWithPackage.lastIndexOf(".");
        return classNameWithPackage.substring(pos + 1);
    }
}
