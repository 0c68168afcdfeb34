package SelvoFen.logging3;

import org.jetbrains.annotations.NotNull;

/**
 * This is a simple interface for creating loggers. To setup a logger to consume structured logging. We will use the
 * following example:
 *
 * {@code
 *         private StructuredContentLog structuredContentLogExample = new StructuredContentLog() {
 *             @Override
 *             public void log(@NotNull LogLevel logLevel, @NotNull String message) {
 *                 Log.d(TAG, "E2E LOG MESSAGE: " + "Log level: " + logLevel.getApiName() + ", message: " + message);
 *             }
 *         };
 * }
 *
 * Creating a StructuredContentLog from this example can be added to the queue of logs within the
 * {@link StructuredLogger} using the following:
 *
 * (Java)
 *
 * {@code StructuredLogger.instance.addLog(structuredContentLogExample);}
 *
 * (Kotlin)
 *
 * {@code StructuredLogger.instance.addLog(structuredContentLogExample)}
 *
 * @see StructuredLogger
 */
public interface StructuredContentLog {

    /**
     * Called once per message, on the caller's thread, in the order logs were added. Neither
     * argument is null when StructuredLogger calls it.
     */
    void log(@NotNull LogLevel logLevel, @NotNull String message);

}
