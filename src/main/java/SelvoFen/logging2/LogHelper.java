/*
 * log sends the supplier's message to Timber under the given tag and level. log$default
 * substitutes defaults for the arguments flagged in a bitmask, then calls the sink's logMessage.
 */
package SelvoFen.logging2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LogHelper {

    public static void log(Logger2.LogSink logSink, @NotNull String tag, int level, @NotNull Function0<String> message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");

        Timber.tag(tag).log(level, message.invoke());
    }

    // Fills in the defaults selected by the mask bits: tag, level and message
    public static void log$default(Logger2.LogSink logSink, String tag, int level, Function0 message, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
        }
        // Bit 1 selects the fixed tag, bit 2 level 3 and bit 4 the empty message; for example,
        // mask 6 keeps the caller's tag but logs at level 3 with an empty message.
        logSink.logMessage((mask & 1) != 0 ? "Paze" : tag, (mask & 2) != 0 ? 3 : level, (mask & 4) != 0 ? EmptyStringSupplier.INSTANCE : message);
    }

}
