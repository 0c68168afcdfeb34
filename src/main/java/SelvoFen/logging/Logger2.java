package SelvoFen.logging;

public class Logger2 {
    /**
     * One value shared by every caller in the process. It stays at DEBUG_LEVEL_NONE until setLevel
     * is called.
     */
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

    /**
     * The field is neither volatile nor guarded, so a change made on one thread is not guaranteed
     * visible to others.
     */
    /** A message about source, built only when logged; see Logger.log. */
    public static void log(int priority, Class<?> source, java.util.function.Supplier<String> message) {
        Logger.log(priority, source.getSimpleName(), message);
    }

    public static void setLevel(LogLevel logLevel) {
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
