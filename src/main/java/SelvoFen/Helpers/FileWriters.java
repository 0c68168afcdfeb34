package SelvoFen.Helpers;

import SelvoFen.FI.n;
import org.jetbrains.annotations.NotNull;

public final class FileWriters {
    static {
        // Reading FACTORY forces ResponseFileWriter to initialize when this class loads.
        ResponseFileWriter.Factory factory = ResponseFileWriter.FACTORY;
    }

    @n
    @NotNull
    public static ResponseFileWriter getFileWriter() {
        // Returns a new writer on every call.
        return ResponseFileWriter.FACTORY.create();
    }
}
