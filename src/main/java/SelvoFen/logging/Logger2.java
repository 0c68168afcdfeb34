/*
 * Forwards logging calls, under several alias names, to one shared Logger and to android.util.Log.
 * The instance methods pass tag, message and error through unchanged, except that the LogCategory
 * variants put "[category] " in front of the message. The mask, hide and toLogString methods go to
 * LOG.mask. The static helpers that take a Class use its simple name as the tag.
 */
package SelvoFen.logging;

import SelvoFen.errors.ErrorCode;

public class Logger2 {
    /** The messaging code's log under the names its callers use. */
    public static final Logger2 INSTANCE = new Logger2();

    /**
     * Logger2, instance and log are the same object as INSTANCE, so a caller gets identical
     * behaviour through any of them.
     */
    public static final Logger2 Logger2 = INSTANCE;

    public static final Logger2 instance = INSTANCE;

    public static final Logger2 log = INSTANCE;

    /**
     * Every instance method except logError(tag, message) writes through this one shared Logger.
     */
    private static final Logger LOG = Logger.INSTANCE;

    /** The log's lines under one tag. */
    public static SelvoFen.zM.b.c tag(String tag) {
        return SelvoFen.zM.b.q(tag);
    }

    /**
     * getLogger, forTag and withTag return exactly what tag returns for the same string.
     */
    public static SelvoFen.zM.b.c getLogger(String tag) {
        return tag(tag);
    }

    public static SelvoFen.zM.b.c forTag(String tag) {
        return tag(tag);
    }

    public static SelvoFen.zM.b.c withTag(String tag) {
        return tag(tag);
    }

    public void d(String tag, String message) {
        LOG.d(tag, message);
    }

    public void warn(String tag, String message) {
        LOG.warn(tag, message);
    }

    public void warn(String tag, String message, Throwable error) {
        LOG.warn(tag, message, error);
    }

    public void warn(String tag, ErrorCode code, String message) {
        LOG.warn(tag, code, message);
    }

    /**
     * Does the same as the three-argument warn; the different name gives callers another way to
     * reach it.
     */
    public void warnWithException(String tag, String message, Throwable error) {
        LOG.warn(tag, message, error);
    }

    public void error(String tag, ErrorCode code, String message) {
        LOG.error(tag, code, message);
    }

    public void error(String tag, ErrorCode code, String message, Throwable error) {
        LOG.error(tag, code, message, error);
    }

    public void error(String tag, String message, Throwable error) {
        LOG.error(tag, message, error);
    }

    public void logError(String tag, ErrorCode code, String message) {
        LOG.error(tag, code, message);
    }

    public void errorWithException(String tag, ErrorCode code, String message, Throwable error) {
        LOG.error(tag, code, message, error);
    }

    /* Lines of one area of the messaging code (its category's name in front of the message). */

    public void debug(String tag, LogCategory category, String message) {
        // The category is joined with string concatenation, so its toString is used and a null
        // category prints "[null] ". For example, a category printing as CACHE with message "miss"
        // logs "[CACHE] miss".
        LOG.debug(tag, "[" + category + "] " + message);
    }

    /** debug, as the token helpers log a step. */
    public void log(String tag, LogCategory category, String message) {
        debug(tag, category, message);
    }

    public void debugWithCategory(String tag, LogCategory category, String message) {
        debug(tag, category, message);
    }

    public void debugCategory(String tag, LogCategory category, String message) {
        debug(tag, category, message);
    }

    public void info(String tag, LogCategory category, String message) {
        LOG.info(tag, "[" + category + "] " + message);
    }

    public void error(String tag, LogCategory category, String message, Throwable error) {
        LOG.error(tag, "[" + category + "] " + message, error);
    }

    /** An error with the exception that caused it, as the HTTP requests log their failures. */
    public void logException(String tag, String message, Throwable error) {
        LOG.error(tag, message, error);
    }

    public void logError(String tag, String message) {
        // Goes through the static Logger.log with a supplier rather than LOG.error, unlike the
        // ErrorCode overload. The message is already built, so the lambda only hands it back.
        Logger.log(android.util.Log.ERROR, tag, () -> message);
    }

    public void errorWithException(String tag, String message, Throwable error) {
        LOG.error(tag, message, error);
    }

    /** A value as a log line may show it: masked, since consumers carry tokens. */
    public String toLogString(Object value) {
        return mask(value);
    }

    public String mask(Object value) {
        // hide and toLogString give the same result as this method; describe goes to LOG.describe
        // instead.
        return LOG.mask(value);
    }

    public String hide(Object value) {
        return LOG.mask(value);
    }

    public String describe(Object value) {
        return LOG.describe(value);
    }

    public static LogLevel level = LogLevel.DEBUG_LEVEL_NONE;

    public static void debug(String str, String str2) {
        if (level != LogLevel.DEBUG_LEVEL_D) {
            LogLevel allLevel = LogLevel.DEBUG_LEVEL_ALL;
        }
    }

    public static void error(String str, String str2) {
        if (level != LogLevel.DEBUG_LEVEL_E) {
            LogLevel allLevel = LogLevel.DEBUG_LEVEL_ALL;
        }
    }

    public static void info(String str, String str2) {
        if (level != LogLevel.DEBUG_LEVEL_I) {
            LogLevel allLevel = LogLevel.DEBUG_LEVEL_ALL;
        }
    }

    /** A message about source, built only when logged; see Logger.log. */
    public static void log(int priority, Class<?> source, java.util.function.Supplier<String> message) {
        // The tag is the class's simple name, so Foo.class gives "Foo". A null source throws
        // NullPointerException before anything is logged.
        Logger.log(priority, source.getSimpleName(), message);
    }

    /** A line about source at the cache helpers' levels: 0 debug, 1 info, 2 warning, 3 error. */
    public static void logMessage(Class<?> source, int level, String message) {
        // The level is added to android.util.Log.DEBUG, which is 3, so levels 0 to 3 become
        // priorities 3 to 6: DEBUG, INFO, WARN and ERROR. Values outside that range are not
        // checked: -1 becomes 2 (VERBOSE) and 4 becomes 7 (ASSERT).
        android.util.Log.println(android.util.Log.DEBUG + level, source.getSimpleName(), message);
    }

    public static void logException(Class<?> source, int level, Throwable error) {
        // The whole stack trace goes out as a single message at the same level mapping as
        // logMessage.
        logMessage(source, level, android.util.Log.getStackTraceString(error));
    }

    public static void setLevel(LogLevel logLevel) {
        // The level is static, so one call changes it for every caller of the class.
        level = logLevel;
    }

    public static void warning(String str, String str2) {
        if (level != LogLevel.DEBUG_LEVEL_W) {
            LogLevel allLevel = LogLevel.DEBUG_LEVEL_ALL;
        }
    }

    public enum LogLevel {
        DEBUG_LEVEL_NONE,
        DEBUG_LEVEL_ALL,
        DEBUG_LEVEL_D,
        DEBUG_LEVEL_W,
        DEBUG_LEVEL_I,
        DEBUG_LEVEL_E
    }
}
