package SelvoFen.logging3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is a object based driver for generating log messages.
 * <p>
 * Implementations of the logging interface defined in {@link StructuredContentLog} can be added using the
 * {@link StructuredLogger#addLog(StructuredContentLog)} method.
 * <p>
 * A shared instance of this class is available through the member {@link StructuredLogger#instance}
 * <p>
 * See {@link StructuredContentLog} for information about how to create a StructuredContentLog.
 * <p>
 * A new StructuredContentLog can be added to logger using the following:
 * <p>
 * {@code StructuredLogger.instance.addLog(structuredContentLog)}
 *
 * @see StructuredContentLog
 *
 */
public final class StructuredLogger {

    /**
     * The list of loggers is static, so every instance writes to the same shared list.
     */
    public static final StructuredLogger instance = new StructuredLogger();

    /** The parsers' (Kotlin companion) name for the shared instance. */
    public static final StructuredLogger Companion = instance;

    /**
     * Not synchronized. addLog and removeLog must not run while a log call is iterating, or the
     * iterator throws ConcurrentModificationException.
     */
    public static final ArrayList<StructuredContentLog> loggers = new ArrayList<>();

    /**
     * Add a log to the loggers {@link ArrayList}
     * @see StructuredLogger#instance
     */
    public final void addLog(@NotNull StructuredContentLog structuredContentLog) {
        // Throws on null before the list changes.
        Intrinsics.checkParameterIsNotNull(structuredContentLog, "structuredContentLog");
        // Duplicates are kept. A log added twice receives every message twice.
        loggers.add(structuredContentLog);
    }


    /**
     * Log a message to each item in the loggers {@link ArrayList} with an {@link LogLevel#DEBUG} level.
     * @see StructuredLogger#instance
     */
    public final void logDebug(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Iterator<StructuredContentLog> iterator = loggers.iterator();

        // Logs are called in the order they were added. An exception from one stops delivery to
        // the ones after it.
        while(iterator.hasNext()) {
            StructuredContentLog logger = iterator.next();
            logger.log(LogLevel.DEBUG, message);
        }

    }

    /**
     * Log a message to each item in the loggers {@link ArrayList} with an {@link LogLevel#ERROR} level.
     * @see StructuredLogger#instance
     */
    public final void logError(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Iterator<StructuredContentLog> iterator = loggers.iterator();

        while(iterator.hasNext()) {
            StructuredContentLog logger = iterator.next();
            logger.log(LogLevel.ERROR, message);
        }

    }

    /**
     * Log a message to each item in the loggers {@link ArrayList} with an {@link LogLevel#INFO} level.
     * @see StructuredLogger#instance
     */
    public final void logInfo(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Iterator<StructuredContentLog> iterator = loggers.iterator();

        while(iterator.hasNext()) {
            StructuredContentLog logger = iterator.next();
            logger.log(LogLevel.INFO, message);
        }

    }

    /**
     * Remove a log from the loggers {@link ArrayList}
     * @see StructuredLogger#instance
     */
    public final void removeLog(@NotNull StructuredContentLog structuredContentLog) {
        Intrinsics.checkParameterIsNotNull(structuredContentLog, "structuredContentLog");
        // Removes only the first equal entry. Removing a log that is absent changes nothing.
        loggers.remove(structuredContentLog);
    }

    /**
     * Log a message to each item in the loggers {@link ArrayList} with an {@link LogLevel#VERBOSE} level.
     * @see StructuredLogger#instance
     */
    public final void logVerbose(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Iterator<StructuredContentLog> iterator = loggers.iterator();

        while(iterator.hasNext()) {
            StructuredContentLog logger = iterator.next();
            logger.log(LogLevel.VERBOSE, message);
        }

    }

    /**
     * Log a message to each item in the loggers {@link ArrayList} with an {@link LogLevel#WARNING} level.
     * @see StructuredLogger#instance
     */
    public final void logWarning(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Iterator<StructuredContentLog> iterator = loggers.iterator();

        while(iterator.hasNext()) {
            StructuredContentLog logger = iterator.next();
            logger.log(LogLevel.WARNING, message);
        }

    }

}
