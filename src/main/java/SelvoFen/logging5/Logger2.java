/*
 * Fans log messages out to each registered LogListener, with one method per severity. The listener
 * list is a static field, so adding or removing through any Logger2 object affects every caller.
 * Each severity method checks its arguments, then calls every listener in registration order with
 * a fixed level and the message. The tag is checked for null but is not passed on. With no
 * listeners registered, messages are dropped.
 */
package SelvoFen.logging5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class Logger2 {

    /**
     * Singleton instance.
     */
    public static final Logger2 instance = new Logger2();

    /**
     * A plain ArrayList allows duplicates: a listener added twice gets each message twice, and one
     * remove call deletes only one occurrence.
     */
    public static final ArrayList<LogListener> listeners = new ArrayList<>();

    public final void addListener(@NotNull final LogListener appointmentSchedulerLog) {
        Intrinsics.checkParameterIsNotNull(appointmentSchedulerLog, "appointmentSchedulerLog");
        listeners.add(appointmentSchedulerLog);
    }

    public final void debug(@NotNull final String tag, @NotNull final String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");

        // The loop walks the live list, so a listener that adds or removes listeners from inside
        // log can cause a ConcurrentModificationException.
        for (final LogListener logListener : listeners)
            logListener.log(LogLevel.DEBUG, message);
    }

    public final void error(@NotNull final String tag, @NotNull final String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");

        for (final LogListener logListener : listeners)
            logListener.log(LogLevel.ERROR, message);
    }

    public final void info(@NotNull final String tag, @NotNull final String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");

        for (final LogListener logListener : listeners)
            logListener.log(LogLevel.INFO, message);
    }

    public final void removeListener(@NotNull final LogListener appointmentSchedulerLog) {
        Intrinsics.checkParameterIsNotNull(appointmentSchedulerLog, "appointmentSchedulerLog");
        // Matches by equals; removing a listener that was never added changes nothing.
        listeners.remove(appointmentSchedulerLog);
    }

    public final void verbose(@NotNull final String tag, @NotNull final String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");

        for (final LogListener logListener : listeners)
            logListener.log(LogLevel.VERBOSE, message);
    }

    public final void warning(@NotNull final String tag, @NotNull final String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");

        for (final LogListener logListener : listeners)
            logListener.log(LogLevel.WARNING, message);
    }
}
