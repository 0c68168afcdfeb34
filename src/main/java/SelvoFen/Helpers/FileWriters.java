/*
 * Static entry point that returns a ResponseFileWriter from ResponseFileWriter.FACTORY.
 */
package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class FileWriters {
    static {
        ResponseFileWriter.Factory factory = ResponseFileWriter.FACTORY;
    }

    @JvmStatic
    @NotNull
    public static ResponseFileWriter getFileWriter() {
        // Each call gets a new ByteArrayFileWriter from the factory.
        return ResponseFileWriter.FACTORY.create();
    }
}
