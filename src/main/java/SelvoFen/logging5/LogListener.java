/*
 * Receives each message that Logger2 fans out, with its severity but without the tag.
 */
package SelvoFen.logging5;

import org.jetbrains.annotations.NotNull;

public interface LogListener {
    void log(@NotNull LogLevel logLevel, @NotNull String message);
}
